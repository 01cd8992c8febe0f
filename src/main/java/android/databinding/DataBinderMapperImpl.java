/*
 * Maps this app's data-bound layouts to their binding classes in both directions. getDataBinder
 * takes a layout resource id and the inflated root view, requires the view's tag to equal the one
 * string paired with that id, and returns a new binding built from the given component and view.
 * getLayoutId turns such a tag string back into its layout id using the same strings, so a tag it
 * resolves to a nonzero id is exactly the tag getDataBinder demands for that id. Ids or tags that
 * aren't listed give null or 0 rather than an exception, and the View[] overload returns null for
 * any input.
 */
package android.databinding;

import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding;
import com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding;
import com.weldatra.advodroid.databinding.ArticleCardPortraitViewModelV2;
import com.weldatra.advodroid.databinding.ArticleCardSquareViewModel;
import com.weldatra.advodroid.databinding.ArticleCardViewModel;
import com.weldatra.advodroid.databinding.ArticleMessageCardViewModel;
import com.weldatra.advodroid.databinding.ArticleTextSectionBinding;
import com.weldatra.advodroid.databinding.AssetLoadingBinding;
import com.weldatra.advodroid.databinding.CarouselCardViewModel;
import com.weldatra.advodroid.databinding.CarouselFooterViewBinding;
import com.weldatra.advodroid.databinding.CarouselHeaderCardBinding;
import com.weldatra.advodroid.databinding.ChannelActivityViewModel;
import com.weldatra.advodroid.databinding.ChannelCardViewModel;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.CommonErrorViewBinding;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModel;
import com.weldatra.advodroid.databinding.ContentListActivityViewBinding;
import com.weldatra.advodroid.databinding.ContentListViewBinding;
import com.weldatra.advodroid.databinding.CtaFollowChannelViewModel;
import com.weldatra.advodroid.databinding.ExploreFragmentViewModel;
import com.weldatra.advodroid.databinding.FeedFragmentViewModel;
import com.weldatra.advodroid.databinding.FeedWebViewViewModel;
import com.weldatra.advodroid.databinding.FingerPrintViewModel;
import com.weldatra.advodroid.databinding.HeaderCardBinding;
import com.weldatra.advodroid.databinding.LikeListRowBinding;
import com.weldatra.advodroid.databinding.LoadingSpinnerCardBinding;
import com.weldatra.advodroid.databinding.LoginBootStrapViewModel;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModel;
import com.weldatra.advodroid.databinding.LoginNotificationBinding;
import com.weldatra.advodroid.databinding.LoginRegistrationBinding;
import com.weldatra.advodroid.databinding.LoginSSOBinding;
import com.weldatra.advodroid.databinding.LoginViewModel;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBinding;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBinding;
import com.weldatra.advodroid.databinding.NavigationDrawerViewModel;
import com.weldatra.advodroid.databinding.OnboardingQuestionCardVieModel;
import com.weldatra.advodroid.databinding.OnboardingVideoCardVieModel;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModel;
import com.weldatra.advodroid.databinding.PasswordLoginViewModel;
import com.weldatra.advodroid.databinding.PermissionDialogViewModel;
import com.weldatra.advodroid.databinding.PillViewBinding;
import com.weldatra.advodroid.databinding.PlayerActivityViewModel;
import com.weldatra.advodroid.databinding.ProfileCardViewModel;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel;
import com.weldatra.advodroid.databinding.ProfileShortlistCardViewModel;
import com.weldatra.advodroid.databinding.ProgramListBinding;
import com.weldatra.advodroid.databinding.ProgramListRowBinding;
import com.weldatra.advodroid.databinding.PromotedChannelCardViewModel;
import com.weldatra.advodroid.databinding.QuestionsCardDatePickerViewModel;
import com.weldatra.advodroid.databinding.QuestionsCardDropDownVieModel;
import com.weldatra.advodroid.databinding.QuestionsCardViewModel;
import com.weldatra.advodroid.databinding.QuestionsDropDownVieModel;
import com.weldatra.advodroid.databinding.QuestionsTextInputVieModel;
import com.weldatra.advodroid.databinding.RecentActivityBottomSheetViewModel;
import com.weldatra.advodroid.databinding.ScActionLayoutBinding;
import com.weldatra.advodroid.databinding.ScImageViewModel;
import com.weldatra.advodroid.databinding.SessionGuardViewModel;
import com.weldatra.advodroid.databinding.ShareListBinding;
import com.weldatra.advodroid.databinding.ShareListRowBinding;
import com.weldatra.advodroid.databinding.ShortListRowBinding;
import com.weldatra.advodroid.databinding.ShortlistCardBinding;
import com.weldatra.advodroid.databinding.ShortlistLoadingStateBinding;
import com.weldatra.advodroid.databinding.StatsListAdditionalRowBinding;
import com.weldatra.advodroid.databinding.StatsListMainRowBinding;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.databinding.SubmissionLoadingBinding;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModel;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivity;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModel;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel;
import com.weldatra.advodroid.databinding.UploadContentShortListBinding;
import com.weldatra.advodroid.databinding.UploadContentShortlistCardViewModel;
import com.weldatra.advodroid.databinding.UploadingShortListRowBinding;
import com.weldatra.advodroid.databinding.UrlEntryDataBinding;
import com.weldatra.advodroid.databinding.UserProfileCardViewModel;
import com.weldatra.advodroid.databinding.UserProfileLoadingStateBinding;
import com.weldatra.advodroid.databinding.UserProfileViewModel;
import com.weldatra.advodroid.databinding.VerifyFingerprintViewModel;
import com.weldatra.advodroid.databinding.VideoCardViewModel;
import com.weldatra.advodroid.databinding.VideoTrimViewModel;
import com.weldatra.advodroid.databinding.YouTubeViewModel;

/**
 * Concrete DataBinderMapper with no fields, so each answer depends only on the arguments and no
 * state is carried from one call to the next.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to initialise, because both lookups read only their arguments and the R.layout
   * constants.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Each layout is checked in two steps: the id picks the case, then the view's tag must match
   * that layout's tag string before the binding is constructed. The body is a chain of switch
   * statements, and a matching case always returns or throws. Control therefore falls from one
   * switch to the next only while nothing has matched, and it ends at the final return null. Java
   * rejects duplicate labels only within a single switch, so an id repeated in two groups would
   * still compile, and the earlier group would win.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // First group, for the activity_ layouts near the top of the alphabet. A new layout can go
    // into any group, but its id must be absent from every other group, and its tag literal must
    // equal the string that getLayoutId maps to the same id.
    switch(layoutId) {
      case R.layout.activity_assets_loading:{
        // The tag is read once into a final local, so the null test and the equality test below
        // examine the same object. A null view fails here with a NullPointerException before any
        // tag check runs.
        final Object tag = view.getTag();
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException. The exact exception class therefore tells an untagged view
        // apart from a mis-tagged one, although a catch of RuntimeException catches both.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The string literal is the receiver of equals, so the tag may be any object. A non-String
        // tag never equals it and reaches the IllegalArgumentException, not a ClassCastException.
        // The match is exact and case-sensitive, suffix included. For example, a view tagged
        // layout/activity_assets_loading_1 produces the message The tag for
        // activity_assets_loading is invalid. Received: layout/activity_assets_loading_1.
        if(!"layout/activity_assets_loading_0".equals(tag)) {
          // Concatenation renders the tag through its string form, so the message shows whatever
          // that object prints, which helps identify which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_assets_loading is invalid. Received: " + tag);
        }
        // Reached only once the id and tag agree. The component is passed through without
        // inspection, so whatever the caller supplied is what the binding's constructor receives.
        return new AssetLoadingBinding(bindingComponent, view);
      }
      // The binding class for a layout doesn't follow from the layout's name; here
      // activity_channel_feeds builds a ChannelActivityViewModel. To find the type behind a
      // layout, read it from this table rather than deriving it from the name.
      case R.layout.activity_channel_feeds:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_channel_feeds_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_channel_feeds is invalid. Received: " + tag);
        }
        // The object is returned as the declared ViewDataBinding. A caller that needs
        // ChannelActivityViewModel members must cast, and that cast holds only for calls made with
        // R.layout.activity_channel_feeds.
        return new ChannelActivityViewModel(bindingComponent, view);
      }
      // Traced for a matching call: with layoutId R.layout.activity_confirm_identity and a view
      // tagged layout/activity_confirm_identity_0, neither throw fires and a
      // ConfirmIdentityViewModel comes back. With the same id and an untagged view, the message is
      // view must have a tag.
      case R.layout.activity_confirm_identity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_confirm_identity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
        }
        return new ConfirmIdentityViewModel(bindingComponent, view);
      }
      // activity_content_list builds ContentListActivityViewBinding, while content_list_fragment
      // in a later group builds ContentListViewBinding. A view inflated from one layout but passed
      // with the other's id carries the wrong tag and fails here with IllegalArgumentException, so
      // the tag test catches that mix-up.
      case R.layout.activity_content_list:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_content_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
        }
        // The constructor receives the same view whose tag was just checked, so the binding is
        // attached to the root that was verified, not to some other view.
        return new ContentListActivityViewBinding(bindingComponent, view);
      }
    }
    // Second group, for article layouts. It is reached only when the first switch matched nothing.
    // Its cases run the same tag test, so an id from this group is only ever compared with its own
    // tag literal.
    switch(layoutId) {
      case R.layout.article_attribution_section:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/article_attribution_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for article_attribution_section is invalid. Received: " + tag);
        }
        // article_attribution_section binds ArticleAttributionSectionBinding. As in every case
        // above, the layout name appears in both the tag literal and the error text, so the
        // message shows which layout's check failed.
        return new ArticleAttributionSectionBinding(bindingComponent, view);
      }
      // article_bubble_text_section and article_text_section are separate ids with separate tags.
      // Each case accepts only its own tag string, so a view from one layout can't be bound under
      // the other's id.
      case R.layout.article_bubble_text_section:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/article_bubble_text_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for article_bubble_text_section is invalid. Received: " + tag);
        }
        return new ArticleBubbleTextSectionBinding(bindingComponent, view);
      }
      // article_card, article_card_portrait_v2 and article_card_square build ArticleCardViewModel,
      // ArticleCardPortraitViewModelV2 and ArticleCardSquareViewModel. Their tags share the prefix
      // layout/article_card, but equals compares the whole string, so layout/article_card_0
      // satisfies neither the portrait case nor the square case.
      case R.layout.article_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/article_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for article_card is invalid. Received: " + tag);
        }
        return new ArticleCardViewModel(bindingComponent, view);
      }
      case R.layout.article_card_portrait_v2:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/article_card_portrait_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for article_card_portrait_v2 is invalid. Received: " + tag);
        }
        // Only the portrait layout reaches this constructor. A portrait view passed with
        // R.layout.article_card fails the article_card tag test instead of being bound as the
        // wrong card type.
        return new ArticleCardPortraitViewModelV2(bindingComponent, view);
      }
      case R.layout.article_card_square:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/article_card_square_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for article_card_square is invalid. Received: " + tag);
        }
        return new ArticleCardSquareViewModel(bindingComponent, view);
      }
      // getDataBinder and getLayoutId each hold their own copy of every tag literal. Renaming
      // article_message_card, or any other layout, means editing both copies; otherwise
      // getLayoutId returns an id whose tag check then throws.
      case R.layout.article_message_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/article_message_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for article_message_card is invalid. Received: " + tag);
        }
        return new ArticleMessageCardViewModel(bindingComponent, view);
      }
      case R.layout.article_text_section:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/article_text_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for article_text_section is invalid. Received: " + tag);
        }
        return new ArticleTextSectionBinding(bindingComponent, view);
      }
    }
    // Third group, for carousel and channel cards. As with every group, a matching id never falls
    // through to a later switch.
    switch(layoutId) {
      case R.layout.carousel_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/carousel_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for carousel_card is invalid. Received: " + tag);
        }
        return new CarouselCardViewModel(bindingComponent, view);
      }
      // The tag checked here is layout/carousel_following_footer_card_0. A tag without the middle
      // word, such as layout/carousel_footer_card_0, does not match and throws, with that value
      // shown in the message.
      case R.layout.carousel_following_footer_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/carousel_following_footer_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for carousel_following_footer_card is invalid. Received: " + tag);
        }
        return new CarouselFooterViewBinding(bindingComponent, view);
      }
      case R.layout.carousel_header_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/carousel_header_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for carousel_header_card is invalid. Received: " + tag);
        }
        return new CarouselHeaderCardBinding(bindingComponent, view);
      }
      // channel_explore_card builds ChannelCardViewModel, another case where the class name and
      // the layout name differ.
      case R.layout.channel_explore_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/channel_explore_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for channel_explore_card is invalid. Received: " + tag);
        }
        return new ChannelCardViewModel(bindingComponent, view);
      }
    }
    // Fourth group, for the shared empty and error views and the content list fragment.
    switch(layoutId) {
      // The empty and error layouts share the common_multi_state_ prefix but are distinct ids.
      // They map to CommonEmptyViewBinding and CommonErrorViewBinding, and each case checks only
      // its own full tag.
      case R.layout.common_multi_state_empty_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/common_multi_state_empty_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for common_multi_state_empty_view is invalid. Received: " + tag);
        }
        return new CommonEmptyViewBinding(bindingComponent, view);
      }
      case R.layout.common_multi_state_error_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/common_multi_state_error_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for common_multi_state_error_view is invalid. Received: " + tag);
        }
        return new CommonErrorViewBinding(bindingComponent, view);
      }
      case R.layout.content_list_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/content_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
        }
        return new ContentListViewBinding(bindingComponent, view);
      }
    }
    // Fifth group, for the follow call-to-action and the share drawer.
    switch(layoutId) {
      case R.layout.cta_channel_follow:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/cta_channel_follow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for cta_channel_follow is invalid. Received: " + tag);
        }
        return new CtaFollowChannelViewModel(bindingComponent, view);
      }
      // custom_share_drawer binds ShareListBinding, while share_row in a later group binds
      // ShareListRowBinding. The drawer and the row use separate binding types, each built only
      // for its own id and tag.
      case R.layout.custom_share_drawer:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/custom_share_drawer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for custom_share_drawer is invalid. Received: " + tag);
        }
        return new ShareListBinding(bindingComponent, view);
      }
    }
    // Sixth group, for the explore and feed fragments and the fragment_ layouts.
    switch(layoutId) {
      case R.layout.explore_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/explore_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
        }
        return new ExploreFragmentViewModel(bindingComponent, view);
      }
      case R.layout.feed_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/feed_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
        }
        return new FeedFragmentViewModel(bindingComponent, view);
      }
      // fragment_dialog_url_entry binds UrlEntryDataBinding. A dialog root tagged anything other
      // than layout/fragment_dialog_url_entry_0 is refused with IllegalArgumentException.
      case R.layout.fragment_dialog_url_entry:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_dialog_url_entry_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_dialog_url_entry is invalid. Received: " + tag);
        }
        return new UrlEntryDataBinding(bindingComponent, view);
      }
      // fragment_edit_user_profile builds ProfileEditFragmentViewModel, which is a different class
      // from the UserProfileViewModel that user_profile builds in the last groups.
      case R.layout.fragment_edit_user_profile:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_edit_user_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_edit_user_profile is invalid. Received: " + tag);
        }
        return new ProfileEditFragmentViewModel(bindingComponent, view);
      }
      case R.layout.fragment_submission_container:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_submission_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_submission_container is invalid. Received: " + tag);
        }
        return new SubmissionContainerViewModel(bindingComponent, view);
      }
      // fragment_trim_video builds VideoTrimViewModel. The class name puts its words in a
      // different order from the layout name, so look the type up here.
      case R.layout.fragment_trim_video:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_trim_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_trim_video is invalid. Received: " + tag);
        }
        return new VideoTrimViewModel(bindingComponent, view);
      }
    }
    // Seventh group, for the loading spinner and the login_ layouts.
    switch(layoutId) {
      case R.layout.loading_spinner_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/loading_spinner_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for loading_spinner_card is invalid. Received: " + tag);
        }
        return new LoadingSpinnerCardBinding(bindingComponent, view);
      }
      case R.layout.login_bootstrap:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_bootstrap_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_bootstrap is invalid. Received: " + tag);
        }
        return new LoginBootStrapViewModel(bindingComponent, view);
      }
      // login_input_collector_fragment binds LoginRegistrationBinding, and login_multi_state_view
      // binds LoginViewModel. Neither class name can be worked out from its layout name.
      case R.layout.login_input_collector_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_input_collector_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_input_collector_fragment is invalid. Received: " + tag);
        }
        return new LoginRegistrationBinding(bindingComponent, view);
      }
      case R.layout.login_multi_state_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_multi_state_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_multi_state_view is invalid. Received: " + tag);
        }
        return new LoginViewModel(bindingComponent, view);
      }
      // login_multitenant_input_collector_view binds MultitenantRegistrationBinding, and
      // login_multitenant_view binds LoginMultitenantViewModel. Because the whole tag is compared,
      // layout/login_multitenant_view_0 never satisfies the longer layout's case, and the reverse
      // also holds.
      case R.layout.login_multitenant_input_collector_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_multitenant_input_collector_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_multitenant_input_collector_view is invalid. Received: " + tag);
        }
        return new MultitenantRegistrationBinding(bindingComponent, view);
      }
      case R.layout.login_multitenant_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_multitenant_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_multitenant_view is invalid. Received: " + tag);
        }
        return new LoginMultitenantViewModel(bindingComponent, view);
      }
      case R.layout.login_notification_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_notification_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_notification_fragment is invalid. Received: " + tag);
        }
        return new LoginNotificationBinding(bindingComponent, view);
      }
      // login_pill_layout binds PillViewBinding. Its tag check is identical in form to the others,
      // so a pill view must keep the tag of its own layout.
      case R.layout.login_pill_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_pill_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_pill_layout is invalid. Received: " + tag);
        }
        return new PillViewBinding(bindingComponent, view);
      }
      case R.layout.login_sso_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/login_sso_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_sso_fragment is invalid. Received: " + tag);
        }
        return new LoginSSOBinding(bindingComponent, view);
      }
    }
    // Eighth group, for the multitenant program list screen, its rows and the navigation drawer.
    switch(layoutId) {
      case R.layout.multitenant_program_list_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/multitenant_program_list_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for multitenant_program_list_activity is invalid. Received: " + tag);
        }
        return new MultitenantProgramListBinding(bindingComponent, view);
      }
      // The list screen and its row are separate layouts with separate bindings:
      // MultitenantProgramListBinding and MultitenantProgramListRowBinding. A row view carries the
      // row tag, so passing it with the activity id throws IllegalArgumentException.
      case R.layout.multitenant_program_list_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/multitenant_program_list_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for multitenant_program_list_row is invalid. Received: " + tag);
        }
        return new MultitenantProgramListRowBinding(bindingComponent, view);
      }
      case R.layout.navigation_drawer_content_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/navigation_drawer_content_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for navigation_drawer_content_view is invalid. Received: " + tag);
        }
        return new NavigationDrawerViewModel(bindingComponent, view);
      }
    }
    // Ninth group, for the onboarding cards and the overflow menu.
    switch(layoutId) {
      case R.layout.onboarding_question_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/onboarding_question_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for onboarding_question_card is invalid. Received: " + tag);
        }
        // OnboardingQuestionCardVieModel and OnboardingVideoCardVieModel are used with exactly the
        // spelling shown. Only the tag strings are compared at runtime; the class names are fixed
        // when this code compiles.
        return new OnboardingQuestionCardVieModel(bindingComponent, view);
      }
      case R.layout.onboarding_video_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/onboarding_video_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for onboarding_video_card is invalid. Received: " + tag);
        }
        return new OnboardingVideoCardVieModel(bindingComponent, view);
      }
      case R.layout.overflow_menu_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/overflow_menu_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for overflow_menu_fragment is invalid. Received: " + tag);
        }
        return new OverFlowMenuViewModel(bindingComponent, view);
      }
    }
    // Tenth group, for the permission dialog and the player screen.
    switch(layoutId) {
      case R.layout.permission_dialog:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/permission_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
        }
        return new PermissionDialogViewModel(bindingComponent, view);
      }
      case R.layout.player_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/player_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
        }
        return new PlayerActivityViewModel(bindingComponent, view);
      }
    }
    // Eleventh group, for the program list and question layouts. Several names here differ by only
    // a few characters, so each case relies on the full tag string to tell its layout apart.
    switch(layoutId) {
      case R.layout.program_list_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/program_list_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
        }
        return new ProgramListBinding(bindingComponent, view);
      }
      case R.layout.program_list_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/program_list_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for program_list_row is invalid. Received: " + tag);
        }
        return new ProgramListRowBinding(bindingComponent, view);
      }
      case R.layout.promoted_channel_list_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/promoted_channel_list_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for promoted_channel_list_card is invalid. Received: " + tag);
        }
        return new PromotedChannelCardViewModel(bindingComponent, view);
      }
      case R.layout.question_date_picker:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/question_date_picker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for question_date_picker is invalid. Received: " + tag);
        }
        return new QuestionsCardDatePickerViewModel(bindingComponent, view);
      }
      // question_drop_down_card binds QuestionsDropDownVieModel, but question_dropdown below binds
      // QuestionsCardDropDownVieModel. The underscore in drop_down is the only difference in the
      // layout names, and the tag literals keep it, so the two are not interchangeable.
      case R.layout.question_drop_down_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/question_drop_down_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for question_drop_down_card is invalid. Received: " + tag);
        }
        return new QuestionsDropDownVieModel(bindingComponent, view);
      }
      case R.layout.question_dropdown:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/question_dropdown_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
        }
        return new QuestionsCardDropDownVieModel(bindingComponent, view);
      }
      // question_text builds QuestionsCardViewModel, while question_text_input_card builds
      // QuestionsTextInputVieModel. layout/question_text_0 can't satisfy the longer case because
      // equals compares whole strings.
      case R.layout.question_text:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/question_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for question_text is invalid. Received: " + tag);
        }
        return new QuestionsCardViewModel(bindingComponent, view);
      }
      case R.layout.question_text_input_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/question_text_input_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for question_text_input_card is invalid. Received: " + tag);
        }
        return new QuestionsTextInputVieModel(bindingComponent, view);
      }
    }
    // Twelfth group, for the two sc_ layouts, which bind ScActionLayoutBinding and
    // ScImageViewModel.
    switch(layoutId) {
      case R.layout.sc_action_layout:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/sc_action_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sc_action_layout is invalid. Received: " + tag);
        }
        return new ScActionLayoutBinding(bindingComponent, view);
      }
      case R.layout.sc_image_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/sc_image_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sc_image_view is invalid. Received: " + tag);
        }
        return new ScImageViewModel(bindingComponent, view);
      }
    }
    // Thirteenth group, for the session guard layouts and the share row. The activity binds
    // SessionGuardViewModel, the plain fragment binds FingerPrintViewModel and the password
    // fragment binds PasswordLoginViewModel, so each of the three session_guard layouts yields a
    // different binding type.
    switch(layoutId) {
      case R.layout.session_guard_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/session_guard_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_guard_activity is invalid. Received: " + tag);
        }
        return new SessionGuardViewModel(bindingComponent, view);
      }
      case R.layout.session_guard_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/session_guard_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_guard_fragment is invalid. Received: " + tag);
        }
        return new FingerPrintViewModel(bindingComponent, view);
      }
      case R.layout.session_guard_password_fragment:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/session_guard_password_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_guard_password_fragment is invalid. Received: " + tag);
        }
        return new PasswordLoginViewModel(bindingComponent, view);
      }
      case R.layout.share_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/share_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for share_row is invalid. Received: " + tag);
        }
        return new ShareListRowBinding(bindingComponent, view);
      }
    }
    // short_list_card binds ShortlistCardBinding, short_list_row binds ShortListRowBinding and
    // shortlist_loading_state binds ShortlistLoadingStateBinding. The first two layouts write
    // short_list and the third writes shortlist, and each tag literal keeps its own layout's
    // spelling.
    switch(layoutId) {
      case R.layout.short_list_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/short_list_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for short_list_card is invalid. Received: " + tag);
        }
        return new ShortlistCardBinding(bindingComponent, view);
      }
      case R.layout.short_list_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/short_list_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for short_list_row is invalid. Received: " + tag);
        }
        return new ShortListRowBinding(bindingComponent, view);
      }
      case R.layout.shortlist_loading_state:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/shortlist_loading_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shortlist_loading_state is invalid. Received: " + tag);
        }
        return new ShortlistLoadingStateBinding(bindingComponent, view);
      }
    }
    // Fourteenth group, for stats rows and submission views.
    switch(layoutId) {
      case R.layout.stats_list_additional_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/stats_list_additional_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stats_list_additional_row is invalid. Received: " + tag);
        }
        return new StatsListAdditionalRowBinding(bindingComponent, view);
      }
      case R.layout.stats_list_main_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/stats_list_main_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stats_list_main_row is invalid. Received: " + tag);
        }
        return new StatsListMainRowBinding(bindingComponent, view);
      }
      case R.layout.submission_no_recent_activity_view:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/submission_no_recent_activity_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for submission_no_recent_activity_view is invalid. Received: " + tag);
        }
        return new SubmissionNoRecentActivity(bindingComponent, view);
      }
      case R.layout.submission_recent_activity_bottom_sheet:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/submission_recent_activity_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for submission_recent_activity_bottom_sheet is invalid. Received: " + tag);
        }
        return new RecentActivityBottomSheetViewModel(bindingComponent, view);
      }
      // submission_resent_activity_shortlist_card binds SubmissionStatsShortlistCardViewModel. Its
      // tag is spelled exactly as the R.layout name, so any change to that name must be made in
      // this case and in getLayoutId together.
      case R.layout.submission_resent_activity_shortlist_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/submission_resent_activity_shortlist_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for submission_resent_activity_shortlist_card is invalid. Received: " + tag);
        }
        return new SubmissionStatsShortlistCardViewModel(bindingComponent, view);
      }
      // submission_stats_loading_state binds SubmissionLoadingBinding, and
      // submission_no_recent_activity_view above binds SubmissionNoRecentActivity. Again the class
      // cannot be read off the layout name.
      case R.layout.submission_stats_loading_state:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/submission_stats_loading_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for submission_stats_loading_state is invalid. Received: " + tag);
        }
        return new SubmissionLoadingBinding(bindingComponent, view);
      }
    }
    // Fifteenth group, for upload shortlists, the user_profile layouts, fingerprint verification
    // and the video card. upload_content_shortlist_card binds UploadContentShortlistCardViewModel,
    // while uploading_short_list_card binds UploadContentShortListBinding; these similarly named
    // classes belong to different layouts.
    switch(layoutId) {
      case R.layout.upload_content_shortlist_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/upload_content_shortlist_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for upload_content_shortlist_card is invalid. Received: " + tag);
        }
        return new UploadContentShortlistCardViewModel(bindingComponent, view);
      }
      case R.layout.uploading_short_list_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/uploading_short_list_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for uploading_short_list_card is invalid. Received: " + tag);
        }
        return new UploadContentShortListBinding(bindingComponent, view);
      }
      case R.layout.uploading_short_list_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/uploading_short_list_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for uploading_short_list_row is invalid. Received: " + tag);
        }
        return new UploadingShortListRowBinding(bindingComponent, view);
      }
      // Four layouts share the user_profile prefix. user_profile yields UserProfileViewModel,
      // user_profile_card yields UserProfileCardViewModel, user_profile_carousel_card yields
      // ProfileCardViewModel and user_profile_shortlist_card yields ProfileShortlistCardViewModel.
      // Because whole tags are compared, the shared prefix never lets one case accept another
      // layout's view.
      case R.layout.user_profile:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/user_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
        }
        return new UserProfileViewModel(bindingComponent, view);
      }
      case R.layout.user_profile_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/user_profile_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_profile_card is invalid. Received: " + tag);
        }
        return new UserProfileCardViewModel(bindingComponent, view);
      }
      case R.layout.user_profile_carousel_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/user_profile_carousel_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_profile_carousel_card is invalid. Received: " + tag);
        }
        return new ProfileCardViewModel(bindingComponent, view);
      }
      case R.layout.user_profile_loading_state:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/user_profile_loading_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_profile_loading_state is invalid. Received: " + tag);
        }
        return new UserProfileLoadingStateBinding(bindingComponent, view);
      }
      case R.layout.user_profile_shortlist_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/user_profile_shortlist_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for user_profile_shortlist_card is invalid. Received: " + tag);
        }
        return new ProfileShortlistCardViewModel(bindingComponent, view);
      }
      case R.layout.verify_fingerprint:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/verify_fingerprint_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for verify_fingerprint is invalid. Received: " + tag);
        }
        return new VerifyFingerprintViewModel(bindingComponent, view);
      }
      // video_card: a view tagged layout/video_card_0 passed with R.layout.video_card returns a
      // VideoCardViewModel. That tag is the same string getLayoutId maps to this id.
      case R.layout.video_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/video_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for video_card is invalid. Received: " + tag);
        }
        return new VideoCardViewModel(bindingComponent, view);
      }
    }
    // Last group, placed after the others even though its names sort earlier. The placement
    // doesn't change any result, because ids are matched by value and this switch is reached only
    // after every earlier one has missed.
    switch(layoutId) {
      case R.layout.activity_feed_webview:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_feed_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feed_webview is invalid. Received: " + tag);
        }
        return new FeedWebViewViewModel(bindingComponent, view);
      }
      case R.layout.header_card:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/header_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_card is invalid. Received: " + tag);
        }
        return new HeaderCardBinding(bindingComponent, view);
      }
      case R.layout.like_list_row:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/like_list_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for like_list_row is invalid. Received: " + tag);
        }
        return new LikeListRowBinding(bindingComponent, view);
      }
      case R.layout.submit_content_new:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/submit_content_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for submit_content_new is invalid. Received: " + tag);
        }
        return new SubmitContentNewViewModel(bindingComponent, view);
      }
      // view_submission builds SubmissionMediaViewModel, and youtube_full_screen_activity below
      // builds YouTubeViewModel.
      case R.layout.view_submission:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_submission_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_submission is invalid. Received: " + tag);
        }
        return new SubmissionMediaViewModel(bindingComponent, view);
      }
      case R.layout.youtube_full_screen_activity:{
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/youtube_full_screen_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for youtube_full_screen_activity is invalid. Received: " + tag);
        }
        return new YouTubeViewModel(bindingComponent, view);
      }
    }
    // Reached only when layoutId matched no case in any group. The view and its tag are never read
    // on this path, so the caller gets null without any tag check. For example, 0, which
    // getLayoutId returns for unknown tags, ends here, since Android resource ids are never 0.
    return null;
  }

  /**
   * Inverse lookup from a root view's tag string to its layout id. Java's string switch compares
   * with equals after a hash check, so only an exact, case-sensitive match returns a nonzero id,
   * and the order of the cases has no effect. Each tag listed here also appears in getDataBinder
   * beside the same id, so the returned id together with the tagged view passes that method's tag
   * test.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. This test must come before the switch, because switching on a
    // null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      // Example: layout/submit_content_new_0 returns R.layout.submit_content_new. Passing that id
      // and the same tagged view to getDataBinder yields a SubmitContentNewViewModel.
      case "layout/submit_content_new_0":
        return R.layout.submit_content_new;
      case "layout/user_profile_card_0":
        return R.layout.user_profile_card;
      case "layout/login_notification_fragment_0":
        return R.layout.login_notification_fragment;
      case "layout/carousel_header_card_0":
        return R.layout.carousel_header_card;
      case "layout/upload_content_shortlist_card_0":
        return R.layout.upload_content_shortlist_card;
      case "layout/uploading_short_list_card_0":
        return R.layout.uploading_short_list_card;
      case "layout/view_submission_0":
        return R.layout.view_submission;
      case "layout/article_bubble_text_section_0":
        return R.layout.article_bubble_text_section;
      case "layout/fragment_edit_user_profile_0":
        return R.layout.fragment_edit_user_profile;
      case "layout/multitenant_program_list_activity_0":
        return R.layout.multitenant_program_list_activity;
      case "layout/login_multi_state_view_0":
        return R.layout.login_multi_state_view;
      case "layout/verify_fingerprint_0":
        return R.layout.verify_fingerprint;
      case "layout/fragment_submission_container_0":
        return R.layout.fragment_submission_container;
      case "layout/header_card_0":
        return R.layout.header_card;
      case "layout/program_list_row_0":
        return R.layout.program_list_row;
      case "layout/login_input_collector_fragment_0":
        return R.layout.login_input_collector_fragment;
      case "layout/program_list_activity_0":
        return R.layout.program_list_activity;
      case "layout/like_list_row_0":
        return R.layout.like_list_row;
      case "layout/user_profile_carousel_card_0":
        return R.layout.user_profile_carousel_card;
      case "layout/youtube_full_screen_activity_0":
        return R.layout.youtube_full_screen_activity;
      case "layout/question_drop_down_card_0":
        return R.layout.question_drop_down_card;
      case "layout/navigation_drawer_content_view_0":
        return R.layout.navigation_drawer_content_view;
      case "layout/uploading_short_list_row_0":
        return R.layout.uploading_short_list_row;
      case "layout/fragment_trim_video_0":
        return R.layout.fragment_trim_video;
      // Trailing characters matter here. layout/article_card_0 gives R.layout.article_card,
      // layout/article_card_square_0 goes to its own case, and layout/article_card_1 reaches
      // default.
      case "layout/article_card_0":
        return R.layout.article_card;
      case "layout/session_guard_activity_0":
        return R.layout.session_guard_activity;
      case "layout/submission_no_recent_activity_view_0":
        return R.layout.submission_no_recent_activity_view;
      case "layout/question_date_picker_0":
        return R.layout.question_date_picker;
      case "layout/share_row_0":
        return R.layout.share_row;
      case "layout/common_multi_state_empty_view_0":
        return R.layout.common_multi_state_empty_view;
      case "layout/login_multitenant_view_0":
        return R.layout.login_multitenant_view;
      case "layout/activity_assets_loading_0":
        return R.layout.activity_assets_loading;
      case "layout/question_text_input_card_0":
        return R.layout.question_text_input_card;
      case "layout/carousel_following_footer_card_0":
        return R.layout.carousel_following_footer_card;
      case "layout/submission_recent_activity_bottom_sheet_0":
        return R.layout.submission_recent_activity_bottom_sheet;
      case "layout/short_list_card_0":
        return R.layout.short_list_card;
      case "layout/submission_stats_loading_state_0":
        return R.layout.submission_stats_loading_state;
      case "layout/common_multi_state_error_view_0":
        return R.layout.common_multi_state_error_view;
      case "layout/cta_channel_follow_0":
        return R.layout.cta_channel_follow;
      case "layout/feed_fragment_0":
        return R.layout.feed_fragment;
      case "layout/onboarding_question_card_0":
        return R.layout.onboarding_question_card;
      case "layout/content_list_fragment_0":
        return R.layout.content_list_fragment;
      case "layout/activity_channel_feeds_0":
        return R.layout.activity_channel_feeds;
      case "layout/article_card_square_0":
        return R.layout.article_card_square;
      case "layout/article_text_section_0":
        return R.layout.article_text_section;
      case "layout/login_sso_fragment_0":
        return R.layout.login_sso_fragment;
      case "layout/session_guard_fragment_0":
        return R.layout.session_guard_fragment;
      case "layout/stats_list_additional_row_0":
        return R.layout.stats_list_additional_row;
      case "layout/article_card_portrait_v2_0":
        return R.layout.article_card_portrait_v2;
      case "layout/player_activity_0":
        return R.layout.player_activity;
      case "layout/stats_list_main_row_0":
        return R.layout.stats_list_main_row;
      case "layout/shortlist_loading_state_0":
        return R.layout.shortlist_loading_state;
      case "layout/article_message_card_0":
        return R.layout.article_message_card;
      case "layout/sc_action_layout_0":
        return R.layout.sc_action_layout;
      case "layout/channel_explore_card_0":
        return R.layout.channel_explore_card;
      case "layout/fragment_dialog_url_entry_0":
        return R.layout.fragment_dialog_url_entry;
      case "layout/user_profile_shortlist_card_0":
        return R.layout.user_profile_shortlist_card;
      case "layout/user_profile_0":
        return R.layout.user_profile;
      case "layout/session_guard_password_fragment_0":
        return R.layout.session_guard_password_fragment;
      case "layout/onboarding_video_card_0":
        return R.layout.onboarding_video_card;
      case "layout/explore_fragment_0":
        return R.layout.explore_fragment;
      // The lookup is case-sensitive, so layout/Video_card_0 falls to default and returns 0 even
      // though layout/video_card_0 maps to R.layout.video_card.
      case "layout/video_card_0":
        return R.layout.video_card;
      case "layout/login_multitenant_input_collector_view_0":
        return R.layout.login_multitenant_input_collector_view;
      case "layout/carousel_card_0":
        return R.layout.carousel_card;
      case "layout/question_dropdown_0":
        return R.layout.question_dropdown;
      case "layout/activity_feed_webview_0":
        return R.layout.activity_feed_webview;
      case "layout/custom_share_drawer_0":
        return R.layout.custom_share_drawer;
      case "layout/overflow_menu_fragment_0":
        return R.layout.overflow_menu_fragment;
      case "layout/login_pill_layout_0":
        return R.layout.login_pill_layout;
      case "layout/user_profile_loading_state_0":
        return R.layout.user_profile_loading_state;
      case "layout/sc_image_view_0":
        return R.layout.sc_image_view;
      case "layout/multitenant_program_list_row_0":
        return R.layout.multitenant_program_list_row;
      case "layout/promoted_channel_list_card_0":
        return R.layout.promoted_channel_list_card;
      case "layout/short_list_row_0":
        return R.layout.short_list_row;
      case "layout/login_bootstrap_0":
        return R.layout.login_bootstrap;
      case "layout/question_text_0":
        return R.layout.question_text;
      case "layout/submission_resent_activity_shortlist_card_0":
        return R.layout.submission_resent_activity_shortlist_card;
      case "layout/activity_confirm_identity_0":
        return R.layout.activity_confirm_identity;
      case "layout/permission_dialog_0":
        return R.layout.permission_dialog;
      case "layout/activity_content_list_0":
        return R.layout.activity_content_list;
      case "layout/loading_spinner_card_0":
        return R.layout.loading_spinner_card;
      case "layout/article_attribution_section_0":
        return R.layout.article_attribution_section;
      // Any tag without its own case arrives here and leaves the switch, falling through to the
      // return of 0 below.
      default:
        break;
    }
    // 0 is the not-found answer for both null and unknown tags. Android resource ids are never 0,
    // so this can't be mistaken for a real layout, and getDataBinder returns null when given it.
    return 0;
  }

  /**
   * Array form of getDataBinder, taking several root views. It ignores all its arguments and
   * returns null for any layout id, so none of the layouts handled by the single-view method are
   * bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The caller gets null whatever it passes, including null or empty arrays and listed ids, so
    // any use of this overload has to handle a null result.
    return null;
  }
}
