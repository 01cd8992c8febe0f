/*
 * Hosts the assistant search screen. It reads its setup from the arguments written by newInstance,
 * creates an AssistantSearchViewModel once per fragment instance, and shows the view model's
 * messages through AssistantSearchAdapter. Command buttons reach executeButtonAction from four
 * callers: EventBus events, autocomplete picks, example taps, and the explore screen's result.
 * Each button either runs a request through the view model or navigates. When the search history
 * or the command list is not cached yet, the fragment waits on the CacheManager LiveData before
 * starting the search or loading the commands.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.AssistantSearchFragmentViewModel;
import com.weldatra.advodroid.databinding.CommandSearchExamplesBinding;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AssistantSearchFragment extends Hilt_AssistantSearchFragment
        implements
        OnFragmentInteractionInterface {


    /**
     * How many commands showExamples turns into examples before the trailing "and more" item. The
     * field is static, so changing it affects every instance.
     */
    public static int EXAMPLE_COUNT = 2;

    /**
     * Registered in onCreate because the Activity Result API needs registration before the
     * fragment starts. It is launched by openAllCommands and released in onDestroy.
     */
    public ActivityResultLauncher<String> exploreLauncher;

    public AssistantSearchAdapter searchAdapter;
    public AssistantSearchFragmentViewModel binding;
    public AutoCompleteCommandsAdapter autoCompleteAdapter;
    /**
     * True when the arguments ask for a command to run directly. While true it keeps the state
     * view from being updated and makes the commands get observed. It is cleared once that command
     * has been searched.
     */
    public boolean serviceCommand = false;
    /**
     * Set once a reload of the command list has been requested, so the next delivery installs the
     * autocomplete adapter even if the list is empty. Reset in onDestroyView.
     */
    public boolean commandsLoaded = false;
    /**
     * When true, the search view is neither made visible nor given a send listener, and the list
     * is not stacked from the end.
     */
    public boolean hideSearchBar =false;

    @Inject CacheManager cacheManager;


    /**
     * Kept on the fragment and created only while null, so the search setup in onViewCreated runs
     * once per instance rather than once per view.
     */
    public AssistantSearchViewModel viewModel;

    public AssistantSearchFragment() {
        // Required empty public constructor
    }


    @Override
    public Toolbar getToolbar() {
        // Null until onCreateView has set the binding.
        return binding != null ? binding.toolbar : null;
    }

    /**
     * Needs viewModel, hideSearchBar and serviceCommand already set, and non-null arguments;
     * onViewCreated's argument branch calls it only after setting them. Of the two listener
     * methods, onSendClicked opens the command explorer, and onQuerySent runs the query with
     * actions and then hides the keyboard.
     */
    private void setupSearchView() {
        binding.setSearchState(viewModel.searchState);
        binding.setViewModel(viewModel);
        if(!hideSearchBar) {
            binding.searchView.setVisibility(View.VISIBLE);
            binding.searchView.setOnSendListener(
                    new AssistantSearchView.OnSendListener() {
                        @Override public void onSendClicked() {
                            openAllCommands();
                        }

                        @Override
                        public void onQuerySent(String query) {
                            viewModel.searchWithActions(query);
                            UIUtil.hideKeyboard(requireActivity());
                        }
                    });
        }
        if (!serviceCommand) {
            binding.stateView.setStateChangedListener(state -> onSearchStateChanged(state));
        }
        // Only an exact "search" context takes this branch. A null context, or any other value
        // such as "assistant", goes to the else branch, which clears the title and restyles the
        // search card.
        if (StringUtils.isNotBlank(getArguments().getString("search_context")) &&
                StringUtils.equals(getArguments().getString("search_context"), "search")) {
            setTitle(getString(R.string.search));
            binding.searchView.getExploreView().setVisibility(View.GONE);
        } else {
            setTitle(null);
            if(!hideSearchBar) {
                binding.searchView.getSearchRootView().setElevation(getContext().getResources().getDimension(R.dimen.assistant_search_view_elevation));
                binding.searchView.getSearchRootView().setCardBackgroundColor(ContextCompat.getColor(getContext(),R.color.default_bg_color));
                binding.searchView.getSearchContextIcon().setVisibility(View.GONE);
                binding.searchView.getQueryView().setHint(StateManager.getQueryHint());
            }
        }
    }

    /**
     * The keys written here are the ones read back in onViewCreated, runSearchFromArguments,
     * onSearchStateChanged and onCommandsLoaded. If a key is renamed on only one side, the reader
     * falls back to null or false.
     */
    public static AssistantSearchFragment newInstance(String queryText, String searchContext, String endPoint,
                                                      String method, String payload, boolean serviceCommand, boolean hideSearchBar) {
        AssistantSearchFragment fragment = new AssistantSearchFragment();
        Bundle args = new Bundle();
        args.putString("search_context", searchContext);
        args.putString("endpoint", endPoint);
        args.putSerializable("query_text", queryText);
        args.putString("api_verb", method);
        args.putString("payload", payload);
        args.putBoolean("service_command", serviceCommand);
        args.putBoolean("hide_search_bar" , hideSearchBar);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A request action is run through the view model, using the button text as its title. Any
     * other action is first echoed as a user message, then passed to IActionNavigator with that
     * same title.
     */
    public final void executeButtonAction(ApiButtonModel actionModel) {
        Action action = actionModel.getAction();
        String title = actionModel.getButtonText();
        if (action.isRequest()) {
            // Get the request
            Request request = action.request;
            // Execute the request

            viewModel.performSearch(title, request.endpoint, request.method, request.payload);
        } else {
            viewModel.sendUserMessage(title, false);
            IActionNavigator.navigate(requireContext(), action, title);
        }
    }

    public final void setTitle(String title) {
        this.binding.title.setText(title);
    }

    /**
     * Receives the explore screen's result. A null or blank result means nothing was picked, and a
     * parse that yields null is ignored.
     */
    public final void handleServiceCommand(String res) {
        if (StringUtils.isNotBlank(res)) {
            ApiButtonModel apiButtonModel = JsonUtil.parseJSON(res, ApiButtonModel.class);
            if (apiButtonModel != null) {
                executeButtonAction(apiButtonModel);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        exploreLauncher = registerForActivityResult(new ActivityResultContract<String, String>() {

            // The String input is ignored; the explore intent is always built with null.
            @Override
            public Intent createIntent(Context context, String input) {
                return AssistantExploreActivity.createIntent(getActivity(), null);
            }

            @Override
            public String parseResult(int resultCode, Intent intent) {
                // Only an OK result that carries the service_command extra yields a string. A
                // cancel or a missing extra yields null, which handleServiceCommand ignores.
                return (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("service_command")) ? intent.getStringExtra("service_command") : null;
            }
        }, result -> handleServiceCommand(result));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.assistant_search_fragment,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        UIUtil.hideKeyboard(requireActivity());
        // Detaching the example view and clearing commandsLoaded makes a recreated view start
        // command loading from scratch.
        if (binding != null && binding.searchView != null) {
            binding.searchView.setExampleView(null);
            commandsLoaded = false;
        }
        // Pairs with the register call at the end of onViewCreated, so events arrive only while a
        // view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Registered once in onCreate, so it goes with the fragment, not with a view.
        exploreLauncher.unregister();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<ButtonItemModel> assitantEvent) {
        // Only command events that carry data trigger a button. They are delivered on the main
        // thread, so executeButtonAction can touch views.
        if (assitantEvent.getEventType() == AssistantEvent.EventType.ASSISTANT_COMMAND && assitantEvent.getData() != null) {
            executeButtonAction(assitantEvent.getData().action);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments nothing is wired: no view model, no observers and no EventBus
        // registration. Only the state view is set, to state 1.
        if (getArguments() != null) {


            String searchContext = getArguments().getString("search_context");
            // These flags must be read before setupSearchView and setupRecyclerView, because both
            // branch on them.
            serviceCommand = getArguments().getBoolean("service_command", false);
            hideSearchBar = getArguments().getBoolean("hide_search_bar", false);

            // On a recreated view the view model already exists, so the search is not started
            // again; only the view setup below is redone.
            if (viewModel == null) {
                viewModel = new ViewModelProvider(this).get(AssistantSearchViewModel.class);


                // For the "search" context with blank cached history, the search waits until the
                // cache LiveData reports true. For example, blank history means observe now and
                // run later on true, while stored history, or any other context, runs at once.
                if (StringUtils.equals(searchContext, "search")
                        && StringUtils.isBlank(cacheManager.getCache().getValue(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH_HISTORY.getValue()))) {
                    cacheManager.getLiveData().observe(getViewLifecycleOwner(), loadDone -> onSearchHistoryLoaded(loadDone));
                } else {
                    runSearchFromArguments();
                }
            }

            setupSearchView();
            setupRecyclerView();

            // Observed with the view's lifecycle, so each new view gets its own observer and the
            // old one stops with the old view.
            viewModel.messagesLiveData.observe(getViewLifecycleOwner(), searchResults -> onSearchResults(searchResults));
            // Commands are loaded only when the view model reports the "assistant" context, or
            // when a service command must run as soon as they arrive.
            if ((
                    (StringUtils.isNotBlank(viewModel.getCurrentSearchContext()) &&
                    StringUtils.equals(viewModel.getCurrentSearchContext(), "assistant")))
                    || serviceCommand) {
                viewModel.repository.getCommands().observe(getViewLifecycleOwner(), list -> onCommandsLoaded(list));
            }
            EventBus.getDefault().register(this);
        } else {
            binding.stateView.setViewState(1);
        }
    }

    /**
     * Hands every argument to the view model. It runs directly from onViewCreated, or from
     * onSearchHistoryLoaded once the cache reports loaded.
     */
    public final void runSearchFromArguments() {
        viewModel.setupSearch(
                getArguments().getString("search_context"),
                getArguments().getString("query_text"),
                getArguments().getString("endpoint"),
                getArguments().getString("api_verb"),
                getArguments().getString("payload"),
                getArguments().getBoolean("service_command", false));
    }

    /**
     * Wired up only when serviceCommand is false.
     */
    public final void onSearchStateChanged(int state) {
        if (StringUtils.isBlank(getArguments().getString("endpoint"))) {
            // Show the keyboard only when no endpoint was passed in
            UIUtil.showKeyboard(getActivity(), binding.searchView.getQueryView());
        }
        binding.stateView.reset();
    }

    public final void setupRecyclerView() {
        // The view model serves as the adapter's SearchDelegate, so rows read the search context
        // from it.
        searchAdapter = new AssistantSearchAdapter(viewModel);
        searchAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Scrolls to the newest row after each insertion; the count check keeps it from
                // scrolling to position -1.
                if (searchAdapter.getItemCount() > 0) {
                    binding.recyclerView.smoothScrollToPosition(searchAdapter.getItemCount() - 1);
                }
            }
        });

        getResources().getDimensionPixelSize(R.dimen.half_padding);
        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        // With the search bar shown, the list fills from the bottom like a chat; when the bar is
        // hidden, it fills from the top.
        llm.setStackFromEnd(!hideSearchBar);
        llm.setReverseLayout(false);
        binding.recyclerView.setLayoutManager(llm);

        binding.recyclerView.setAdapter(searchAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Starting a drag hides the keyboard so it does not cover the results.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    UIUtil.hideKeyboard(getActivity());
                }
            }
        });
    }

    /**
     * Acts only on true; false leaves the observer in place. removeObservers drops every observer
     * this view holds on the cache LiveData, not just this one.
     */
    public final void onSearchHistoryLoaded(Boolean event) {
        if (event) {
            runSearchFromArguments();
            cacheManager.getLiveData().removeObservers(getViewLifecycleOwner());
        }
    }

    public final void onSearchResults(List<AssistantMessageModel> searchResults) {
        if (!serviceCommand) {
            // While a service command is pending, the state view is left as it is.
            binding.stateView.setViewState(0);
        }
        // The diff runs on the adapter's background executor before the list changes.
        searchAdapter.submitList(searchResults);
    }

    /**
     * Follows the same pattern as onSearchHistoryLoaded but loads the command list instead, and
     * the new list comes back through onCommandsLoaded.
     */
    public final void onBootstrapResult(Boolean event) {
        if (event) {
            viewModel.loadAllCommands();
            cacheManager.getLiveData().removeObservers(getViewLifecycleOwner());
        }
    }

    public final void onCommandsLoaded(List<ButtonItemModel> commands) {
        // && binds before ||, so the adapter is installed when the list has items or when a reload
        // was already requested. For example, an empty first delivery requests a reload and sets
        // commandsLoaded. An empty second delivery then installs the adapter with no examples and
        // no further reload.
        if (commands != null && !commands.isEmpty() || commandsLoaded)  {
            autoCompleteAdapter = new AutoCompleteCommandsAdapter(getActivity(), commands);
            binding.searchView.getQueryView().setAdapter(autoCompleteAdapter);
            // Positions index the adapter's filtered list, so a tap maps to the suggestion
            // actually shown. The typed text is cleared before the action runs.
            binding.searchView.getQueryView().setOnItemClickListener((parent, view1, position, id) -> {
                binding.searchView.getQueryView().setText("");
                executeButtonAction(autoCompleteAdapter.filtered.get(position).action);
                AssistantAnalytics.trackEvent(autoCompleteAdapter.filtered.get(position).action, position, "ADV:AssistantSearch:Type:tap");
            });
            if (commands != null && !commands.isEmpty()) {
                // Show some examples
                showExamples(commands);
                binding.stateView.setViewState(0);
                // The pending command is searched only once, using its query text or an empty
                // string. The flag is then cleared so later deliveries do not repeat it.
                if (serviceCommand) {
                    String query = getArguments().getString("query_text", "");
                    viewModel.searchForCommand(query, getActivity());
                    serviceCommand = false;
                }
            }
        } else {
            // load bootstrap and retry later
            if (StringUtils.isBlank(cacheManager.getCache().getValue(AssistantTypesRedux.BootstrapActionTypesEnum.LIST_ALL_COMMANDS.getValue()))) {
                cacheManager.getLiveData().observe(getViewLifecycleOwner(), event -> onBootstrapResult(event));
            } else {
                viewModel.loadAllCommands();
            }
            commandsLoaded = true;
        }
    }

    /**
     * Builds a fresh example row on each call and replaces the search view's current one. With 5
     * commands and EXAMPLE_COUNT at 2, the row holds the first 2 titles plus "and more"; with 1
     * command, it holds that title plus "and more".
     */
    public final void showExamples(List<ButtonItemModel> commands) {
        CommandSearchExamplesBinding examplesBinding = CommandSearchExamplesBinding.inflate(getLayoutInflater());

        for (int index = 0; index < EXAMPLE_COUNT && index < commands.size(); index++) {
            ApiButtonModel action = commands.get(index).action;
            final int i = index; // Needed for displaying examples position
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, examplesBinding.container, false);
            textView.setText(commands.get(index).title);
            // Item click listener uses the 'action' that we created here
            textView.setOnClickListener((view) -> onExampleClicked(action, i, view));
            examplesBinding.container.addView(textView);
        }

        // The trailing item opens the full command explorer instead of running a command.
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, examplesBinding.container, false);
        textView.setText(getString(R.string.and_more));
        textView.setOnClickListener((view) -> onMoreClicked(view));
        examplesBinding.container.addView(textView);
        binding.searchView.setExampleView(examplesBinding.getRoot());
    }

    public final void onExampleClicked(ApiButtonModel action, int idx, View view) {
        // Hides the keyboard before acting, then logs the action together with its example index.
        UIUtil.hideKeyboard(requireActivity());
        this.executeButtonAction(action);
        AssistantAnalytics.trackEvent(action, idx, "ADV:AssistantSearch:Example:tap");
    }

    public final void onMoreClicked(View view) {
        BehaviorAnalytics.trackEvent("ADV:SearchResult:More:tap");
       openAllCommands();
    }

    public final void openAllCommands() {
        // The contract ignores the launch input; the picked command comes back through
        // handleServiceCommand.
        exploreLauncher.launch(null);
        BehaviorAnalytics.trackEvent("ADV:AssistantSearch:AllCommands:tap");
    }
}
