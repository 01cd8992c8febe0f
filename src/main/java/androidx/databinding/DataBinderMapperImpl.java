/*
 * Maps each data-bound layout of the app to the constructor of its binding class and answers
 * DataBindingUtil's lookups from two static tables filled once while the class initializes. map
 * records the root-view tag against the layout id, and the layout id against the binding
 * constructor. getLayoutId then turns a tag into an id, and getDataBinder turns a tagged
 * single-root view into a new binding, but only when that tag names the very layout being asked
 * for. Views with several roots and property-id names get null here. The tables are written only
 * during class initialization, which the JVM completes before any thread can use the class, and
 * are only read afterwards.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding;
import com.weldatra.advodroid.databinding.MainMenuFragmentBinding;
import com.weldatra.advodroid.databinding.ArticleEditingToolbarBinding;
import com.weldatra.advodroid.databinding.ArticleEditingViewModel;
import com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding;
import com.weldatra.advodroid.databinding.ArticleCardPortraitViewModelV2;
import com.weldatra.advodroid.databinding.ArticleCardSquareViewModel;
import com.weldatra.advodroid.databinding.ArticleCardViewModel;
import com.weldatra.advodroid.databinding.ArticleMessageCardViewModel;
import com.weldatra.advodroid.databinding.ArticleTextSectionBinding;
import com.weldatra.advodroid.databinding.CarouselCardViewModel;
import com.weldatra.advodroid.databinding.ChannelActivityViewModel;
import com.weldatra.advodroid.databinding.ChannelCardViewModel;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.ContentListViewBinding;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModel;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel;
import com.weldatra.advodroid.databinding.CtaFollowChannelViewModel;
import com.weldatra.advodroid.databinding.ExploreFragmentViewModel;
import com.weldatra.advodroid.databinding.FeedFragmentViewModel;
import com.weldatra.advodroid.databinding.HeaderCardBinding;
import com.weldatra.advodroid.databinding.LikeListRowBinding;
import com.weldatra.advodroid.databinding.LoadingSpinnerCardBinding;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBinding;
import com.weldatra.advodroid.databinding.OnboardingQuestionCardVieModel;
import com.weldatra.advodroid.databinding.OnboardingVideoCardVieModel;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModel;
import com.weldatra.advodroid.databinding.QuestionsDropDownVieModel;
import com.weldatra.advodroid.databinding.QuestionsTextInputVieModel;
import com.weldatra.advodroid.databinding.ScActionLayoutBinding;
import com.weldatra.advodroid.databinding.VideoCardViewModel;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.databinding.SubmissionLoadingBinding;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivity;
import com.weldatra.advodroid.databinding.StatsListMainRowBinding;
import com.weldatra.advodroid.databinding.StatsListAdditionalRowBinding;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModel;
import com.weldatra.advodroid.databinding.UploadContentShortlistCardViewModel;
import com.weldatra.advodroid.databinding.UserProfileCardBinding;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel;
import com.weldatra.advodroid.databinding.UserProfileViewModel;
import com.weldatra.advodroid.databinding.UploadContentShortListBinding;
import com.weldatra.advodroid.databinding.UploadingShortListRowBinding;
import com.weldatra.advodroid.databinding.RecentActivityBottomSheetViewModel;
import com.weldatra.advodroid.databinding.AllCommandsFragmentLayoutBinding;
import com.weldatra.advodroid.databinding.AllTlcLinksFragmentLayoutBinding;
import com.weldatra.advodroid.databinding.AssistantAutoCompleteItem;
import com.weldatra.advodroid.databinding.AssistantMessageItemBinding;
import com.weldatra.advodroid.databinding.AssistantSearchFragmentViewModel;
import com.weldatra.advodroid.databinding.CommandSearchExamplesBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Where DataBindingUtil looks for the app's bindings: each layout of the build with its binding
 * class (the checked-in mappers name bindings this part of the app does not hold). A layout's
 * root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Root-view tag to layout resource id, for example "layout/video_card_0" to
     * R.layout.video_card. A tag maps to only one id, and a later put of the same tag would
     * replace the earlier one. Both getLayoutId and getDataBinder's tag check read it. It must be
     * declared above the static block: the initializers run in textual order, so otherwise map
     * would find it still null.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();
    /**
     * Layout id to a function that builds the binding from the component and the root view.
     * SparseArray keys by int, so lookups by layout id need no boxed key. Several ids can hold the
     * same constructor reference, as the assistant message layouts do.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    /**
     * Registers one layout in both tables at once, which keeps them in step: an id reached through
     * LAYOUTS always has a constructor in BINDINGS.
     */
    private static void map(String name, int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        // The key is the tag the layout's root carries, so name "article_card" becomes
        // "layout/article_card_0".
        LAYOUTS.put("layout/" + name + "_0", layoutId);
        BINDINGS.put(layoutId, binding);
    }

    static {
        // The static block is the only writer of both tables. A layout left out here has no tag
        // entry, so getLayoutId answers 0 for it and getDataBinder answers null.
        map("multitenant_program_list_activity", R.layout.multitenant_program_list_activity, MultitenantProgramListBinding::new);
        map("multitenant_program_list_row", R.layout.multitenant_program_list_row, MultitenantProgramListRowBinding::new);
        map("feed_fragment", R.layout.feed_fragment, FeedFragmentViewModel::new);
        map("article_card", R.layout.article_card, ArticleCardViewModel::new);
        map("article_card_square", R.layout.article_card_square, ArticleCardSquareViewModel::new);
        map("article_card_portrait_v2", R.layout.article_card_portrait_v2, ArticleCardPortraitViewModelV2::new);
        map("article_message_card", R.layout.article_message_card, ArticleMessageCardViewModel::new);
        map("video_card", R.layout.video_card, VideoCardViewModel::new);
        map("article_attribution_section", R.layout.article_attribution_section, ArticleAttributionSectionBinding::new);
        map("article_text_section", R.layout.article_text_section, ArticleTextSectionBinding::new);
        map("article_bubble_text_section", R.layout.article_bubble_text_section, ArticleBubbleTextSectionBinding::new);
        map("sc_action_layout", R.layout.sc_action_layout, ScActionLayoutBinding::new);
        map("header_card", R.layout.header_card, HeaderCardBinding::new);
        map("loading_spinner_card", R.layout.loading_spinner_card, LoadingSpinnerCardBinding::new);
        map("overflow_menu_fragment", R.layout.overflow_menu_fragment, OverFlowMenuViewModel::new);
        map("like_list_row", R.layout.like_list_row, LikeListRowBinding::new);
        map("question_text_input_card", R.layout.question_text_input_card, QuestionsTextInputVieModel::new);
        map("question_drop_down_card", R.layout.question_drop_down_card, QuestionsDropDownVieModel::new);
        map("onboarding_video_card", R.layout.onboarding_video_card, OnboardingVideoCardVieModel::new);
        map("onboarding_question_card", R.layout.onboarding_question_card, OnboardingQuestionCardVieModel::new);
        map("carousel_card", R.layout.carousel_card, CarouselCardViewModel::new);
        map("cta_channel_follow", R.layout.cta_channel_follow, CtaFollowChannelViewModel::new);
        map("explore_fragment", R.layout.explore_fragment, ExploreFragmentViewModel::new);
        map("channel_explore_card", R.layout.channel_explore_card, ChannelCardViewModel::new);
        map("common_multi_state_empty_view", R.layout.common_multi_state_empty_view, CommonEmptyViewBinding::new);
        map("content_list_fragment", R.layout.content_list_fragment, ContentListViewBinding::new);
        map("activity_channel_feeds", R.layout.activity_channel_feeds, ChannelActivityViewModel::new);
        map("fragment_submission_container", R.layout.fragment_submission_container, SubmissionContainerViewModel::new);
        map("submission_stats_loading_state", R.layout.submission_stats_loading_state, SubmissionLoadingBinding::new);
        map("submission_no_recent_activity_view", R.layout.submission_no_recent_activity_view, SubmissionNoRecentActivity::new);
        map("stats_list_main_row", R.layout.stats_list_main_row, StatsListMainRowBinding::new);
        map("stats_list_additional_row", R.layout.stats_list_additional_row, StatsListAdditionalRowBinding::new);
        map("submission_resent_activity_shortlist_card", R.layout.submission_resent_activity_shortlist_card, SubmissionStatsShortlistCardViewModel::new);
        map("upload_content_shortlist_card", R.layout.upload_content_shortlist_card, UploadContentShortlistCardViewModel::new);
        map("uploading_short_list_card", R.layout.uploading_short_list_card, UploadContentShortListBinding::new);
        map("uploading_short_list_row", R.layout.uploading_short_list_row, UploadingShortListRowBinding::new);
        map("submission_recent_activity_bottom_sheet", R.layout.submission_recent_activity_bottom_sheet, RecentActivityBottomSheetViewModel::new);
        map("submit_content_new", R.layout.submit_content_new, SubmitContentNewViewModel::new);
        map("view_submission", R.layout.view_submission, SubmissionMediaViewModel::new);
        map("activity_article_editing", R.layout.activity_article_editing, ArticleEditingViewModel::new);
        map("article_editing_toolbar", R.layout.article_editing_toolbar, ArticleEditingToolbarBinding::new);
        map("user_profile", R.layout.user_profile, UserProfileViewModel::new);
        map("user_profile_card", R.layout.user_profile_card, UserProfileCardBinding::new);
        map("fragment_edit_user_profile", R.layout.fragment_edit_user_profile, ProfileEditFragmentViewModel::new);
        map("fragmen_user_profile_edit", R.layout.fragmen_user_profile_edit, com.weldatra.advodroid.databinding.FragmentEditUserProfileBinding::new);
        map("all_commands_fragment_layout", R.layout.all_commands_fragment_layout, AllCommandsFragmentLayoutBinding::new);
        map("all_tlc_links_fragment_layout", R.layout.all_tlc_links_fragment_layout, AllTlcLinksFragmentLayoutBinding::new);
        map("assistant_search_fragment", R.layout.assistant_search_fragment, AssistantSearchFragmentViewModel::new);
        map("command_search_examples", R.layout.command_search_examples, CommandSearchExamplesBinding::new);
        map("assistant_command_auto_complete_item", R.layout.assistant_command_auto_complete_item, AssistantAutoCompleteItem::new);
        map("item_assistant_bot_message", R.layout.item_assistant_bot_message, AssistantMessageItemBinding::new);
        // This and the following assistant item layouts all build an AssistantMessageItemBinding,
        // so that class's constructor receives the root view of each of these layouts and must
        // cope with every one of their view trees.
        map("item_assistant_bot_items", R.layout.item_assistant_bot_items, AssistantMessageItemBinding::new);
        map("item_assistant_bot_items_vertical", R.layout.item_assistant_bot_items_vertical, AssistantMessageItemBinding::new);
        map("item_assistant_user_message", R.layout.item_assistant_user_message, AssistantMessageItemBinding::new);
        map("item_assistant_error_message", R.layout.item_assistant_error_message, AssistantMessageItemBinding::new);
        map("item_assistant_html_message", R.layout.item_assistant_html_message, AssistantMessageItemBinding::new);
        map("item_assistant_bot_progress", R.layout.item_assistant_bot_progress, AssistantMessageItemBinding::new);
        map("assistant_last_searches", R.layout.assistant_last_searches, AssistantMessageItemBinding::new);
        map("item_assistant_summary", R.layout.item_assistant_summary, AssistantMessageItemBinding::new);
        // fingerprint unlock
        map("verify_fingerprint", R.layout.verify_fingerprint, com.weldatra.advodroid.databinding.VerifyFingerprintViewModel::new);
        map("session_guard_fragment", R.layout.session_guard_fragment, com.weldatra.advodroid.databinding.FingerPrintViewModel::new);
        map("fragment_main_menu", R.layout.fragment_main_menu, MainMenuFragmentBinding::new);
    }

    /**
     * Builds the binding for a single-root view. It returns null unless the view's tag looks up to
     * exactly layoutId and that id has a constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A tag that is not a registered String makes LAYOUTS.get return null, and
        // Integer.equals(null) is false, so such a tag also yields null. A view tagged
        // "layout/video_card_0" but asked for as R.layout.header_card gets null rather than the
        // wrong binding class.
        if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUTS.get(tag)) || BINDINGS.get(layoutId) == null) {
            return null;
        }
        // Every call builds a new binding object around the view. The component is passed through
        // unchanged to the constructor.
        return BINDINGS.get(layoutId).apply(component, view);
    }

    /**
     * Answers null for every layout, so a layout whose root is several views gets no binding from
     * this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root tag back into its layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        // A null tag or an unknown tag gives 0, which is never a valid resource id and so tells
        // the caller that no binding layout matched. For example, "layout/feed_fragment_0" gives
        // R.layout.feed_fragment.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns null for every id, so this mapper supplies no property names.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
