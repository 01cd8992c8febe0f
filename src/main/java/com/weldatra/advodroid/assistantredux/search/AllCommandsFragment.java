/*
 * Shows the assistant's full command list. After Hilt injects the repository, onCreateView
 * inflates a data-bound layout and hands it the repository's commands and an action handler. The
 * layout then renders the commands and reacts to taps.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.databinding.AllCommandsFragmentLayoutBinding;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AllCommandsFragment extends Hilt_AllCommandsFragment {

    @Inject
    AssistantRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates from the activity's context rather than the inflater passed in. attachToParent
        // is false because the returned root is attached by the fragment framework.
        AllCommandsFragmentLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.all_commands_fragment_layout, container, false);
        // Binding LiveData expressions in the layout need a lifecycle owner to update; here that
        // owner is the fragment's view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Since the lifecycle owner is set above, binding expressions on these commands keep
        // updating while the view lives.
        binding.setCommands(repository.getCommands());
        // A new handler, bound to the host activity, is built for each view.
        binding.setHandler(new AssistantUserActionsHandler(getActivity()));
        return binding.getRoot();
    }
}
