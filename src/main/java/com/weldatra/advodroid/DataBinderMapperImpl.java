/*
 * Turns a layout resource id and the root view inflated from it into the matching ViewDataBinding
 * subclass, and also answers the reverse lookups a DataBinderMapper provides. getDataBinder
 * converts the R.layout id to a local id from 1 to 147 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * hands the view to one of three group methods, and each of those checks the root view's tag
 * before it constructs the binding. getLayoutId maps that tag string back to the R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString names a binding property id through
 * InnerBrLookup. All tables are static and filled at class initialisation, so the constants,
 * switch cases and both layout tables must list the same layouts.
 */
package com.weldatra.advodroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.databinding.ActivityAssistantExploreBindingImpl;
import com.weldatra.advodroid.databinding.ActivityChannelsSelectionBindingImpl;
import com.weldatra.advodroid.databinding.ActivityEditProfileAboutBindingImpl;
import com.weldatra.advodroid.databinding.ActivityNoteBindingImpl;
import com.weldatra.advodroid.databinding.ActivityOrgChartBindingImpl;
import com.weldatra.advodroid.databinding.AllCommandsFragmentLayoutBindingImpl;
import com.weldatra.advodroid.databinding.AllTlcLinksFragmentLayoutBindingImpl;
import com.weldatra.advodroid.databinding.ArticleEditingViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantAutoCompleteItemImpl;
import com.weldatra.advodroid.databinding.AssistantBotErrorMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemChannelViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemContentLinkViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemContentTextViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemPollViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemProfileViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewAllViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewModelVerticalImpl;
import com.weldatra.advodroid.databinding.AssistantBotMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotProgressViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantCommandsItemLayoutBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentScreenCommandsLayoutItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentScreenResorcesLayoutItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDataTableViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDetailsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDiscoverItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantExploreFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantInboxFragmentLayoutBindingImpl;
import com.weldatra.advodroid.databinding.AssistantItemSummaryViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardAppsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardEmptyStateViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardInboxBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardNotificationsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardQuickActionsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardTodosBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingExploreEmptyStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingHeaderBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxEmptyStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxErrorStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemAppsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemInboxBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemInboxEmptyBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemNotificationBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemQuickActionBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemServicesBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingLoadingBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLastSearchesViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantNotificationsFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollButtonBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollButtonWithImageBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollStarsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantResourceItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantSearchFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantServicesCardBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTlcItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTodosItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantUserMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantlandingEmptyViewModelImpl;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBindingImpl;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBindingImpl;
import com.weldatra.advodroid.databinding.BaseViewModelImpl;
import com.weldatra.advodroid.databinding.BaseViewModelNoToolbarImpl;
import com.weldatra.advodroid.databinding.BiometricsIdentityViewModelImpl;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModelImpl;
import com.weldatra.advodroid.databinding.CarouselFooterViewBindingImpl;
import com.weldatra.advodroid.databinding.CarouselFullScreenItemBindingImpl;
import com.weldatra.advodroid.databinding.CarouselHeaderCardBindingImpl;
import com.weldatra.advodroid.databinding.ChannelActivityBinderImpl;
import com.weldatra.advodroid.databinding.ChannelsLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.CommandSearchExamplesBindingImpl;
import com.weldatra.advodroid.databinding.CommonEmptyViewBindingImpl;
import com.weldatra.advodroid.databinding.CommonErrorViewBindingImpl;
import com.weldatra.advodroid.databinding.CommonGuestViewBindingImpl;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModelImpl;
import com.weldatra.advodroid.databinding.ContentListActivityViewBindingImpl;
import com.weldatra.advodroid.databinding.ContentListViewBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileGroupContainerBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileSpinnerFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileSwitchFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileTextAreaItemBindingImpl;
import com.weldatra.advodroid.databinding.EditProfileTextInputFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.FeedWebViewViewModelImpl;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FragmentChannelAboutBindingImpl;
import com.weldatra.advodroid.databinding.FragmentEditUserProfileBindingImpl;
import com.weldatra.advodroid.databinding.FragmentUserProfileBindingImpl;
import com.weldatra.advodroid.databinding.IntroCardBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantBotMessageBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantCarouselFeedBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantContentAcknowledgBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantLandingServicesChipBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantNotificationBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantTodoBindingImpl;
import com.weldatra.advodroid.databinding.LastSearchItemViewModelImpl;
import com.weldatra.advodroid.databinding.LoadingFeedsComposeBindingImpl;
import com.weldatra.advodroid.databinding.LoadingSpinnerCardBindingImpl;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModelImpl;
import com.weldatra.advodroid.databinding.LoginNotificationBindingImpl;
import com.weldatra.advodroid.databinding.LoginRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.LoginSSOBindingImpl;
import com.weldatra.advodroid.databinding.LoginViewModelImpl;
import com.weldatra.advodroid.databinding.MainMenuFragmentBindingImpl;
import com.weldatra.advodroid.databinding.MainProfileGroupContainerBindingImpl;
import com.weldatra.advodroid.databinding.MainProfileTextInputFieldItemBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.OrgChartProfileItemBindingImpl;
import com.weldatra.advodroid.databinding.PasswordLoginViewModelImpl;
import com.weldatra.advodroid.databinding.PermissionDialogViewModelImpl;
import com.weldatra.advodroid.databinding.PillViewBindingImpl;
import com.weldatra.advodroid.databinding.PlayerActivityViewModelImpl;
import com.weldatra.advodroid.databinding.PrivacyPolicyDialogViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.ProfileShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProgramListBindingImpl;
import com.weldatra.advodroid.databinding.ProgramListRowBindingImpl;
import com.weldatra.advodroid.databinding.PromotedChannelCardViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDatePickerViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDropDownVieModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardViewModelImpl;
import com.weldatra.advodroid.databinding.ScImageViewModelImpl;
import com.weldatra.advodroid.databinding.SessionGuardViewModelImpl;
import com.weldatra.advodroid.databinding.ShareListBindingImpl;
import com.weldatra.advodroid.databinding.ShareListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.SliderImageViewBindingImpl;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModelImpl;
import com.weldatra.advodroid.databinding.SubmitPreferencesBottomSheetBindingImpl;
import com.weldatra.advodroid.databinding.ToolbarBindingImpl;
import com.weldatra.advodroid.databinding.UrlEntryDataBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileGroupInfoShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.VideoTrimViewModelImpl;
import com.weldatra.advodroid.databinding.ViewArticleActionsBindingImpl;
import com.weldatra.advodroid.databinding.ViewAssistantAvatarBindingImpl;
import com.weldatra.advodroid.databinding.ViewAssistantRunCommandBindingImpl;
import com.weldatra.advodroid.databinding.ViewTlcActionBindingImpl;
import com.weldatra.advodroid.databinding.ViewTlcItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so each method reads only the static tables declared in this class.
 * Separate instances therefore behave the same and need no setup before the first call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 147 without gaps, one per layout, in alphabetical order of the
   * layout file name. getDataBinder derives a group from each id as (id - 1) / 50, so the
   * constant's value, not its name, decides which bind method must hold its case. Renumbering a
   * constant means moving its case to the method that covers the new value. Zero is never used as
   * an id, because INTERNAL_LAYOUT_ID_LOOKUP reports 0 for a layout it does not contain.
   */
  private static final int LAYOUT_ACTIVITYARTICLEEDITING = 1;

  private static final int LAYOUT_ACTIVITYASSISTANTEXPLORE = 2;

  private static final int LAYOUT_ACTIVITYCHANNELFEEDS = 3;

  private static final int LAYOUT_ACTIVITYCHANNELSSELECTION = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMIDENTITY = 5;

  private static final int LAYOUT_ACTIVITYCONTENTLIST = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILEABOUT = 7;

  private static final int LAYOUT_ACTIVITYFEEDWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYMAINBOTTOMNAV = 9;

  private static final int LAYOUT_ACTIVITYNOTE = 10;

  private static final int LAYOUT_ACTIVITYORGCHART = 11;

  private static final int LAYOUT_ACTIVITYSUBMITCONTENT = 12;

  private static final int LAYOUT_ALERTPRIVACY = 13;

  private static final int LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT = 14;

  private static final int LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT = 15;

  private static final int LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM = 16;

  private static final int LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT = 17;

  private static final int LAYOUT_ASSISTANTCONTENTACTIVITY = 18;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM = 19;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM = 20;

  private static final int LAYOUT_ASSISTANTDETAILSFRAGMENT = 21;

  private static final int LAYOUT_ASSISTANTDISCOVERITEMVIEW = 22;

  private static final int LAYOUT_ASSISTANTEXPLOREFRAGMENT = 23;

  private static final int LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT = 24;

  private static final int LAYOUT_ASSISTANTLANDINGCARDAPPS = 25;

  private static final int LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE = 26;

  private static final int LAYOUT_ASSISTANTLANDINGCARDINBOX = 27;

  private static final int LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS = 28;

  private static final int LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS = 29;

  private static final int LAYOUT_ASSISTANTLANDINGCARDSERVICES = 30;

  private static final int LAYOUT_ASSISTANTLANDINGCARDTODOS = 31;

  private static final int LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS = 32;

  private static final int LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE = 33;

  private static final int LAYOUT_ASSISTANTLANDINGFRAGMENT = 34;

  private static final int LAYOUT_ASSISTANTLANDINGHEADER = 35;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE = 36;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE = 37;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE = 38;

  private static final int LAYOUT_ASSISTANTLANDINGITEMAPPS = 39;

  private static final int LAYOUT_ASSISTANTLANDINGITEMINBOX = 40;

  private static final int LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY = 41;

  private static final int LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION = 42;

  private static final int LAYOUT_ASSISTANTLANDINGITEMQUICKACTION = 43;

  private static final int LAYOUT_ASSISTANTLANDINGITEMSERVICES = 44;

  private static final int LAYOUT_ASSISTANTLANDINGITEMTODOS = 45;

  private static final int LAYOUT_ASSISTANTLANDINGLOADING = 46;

  private static final int LAYOUT_ASSISTANTLASTSEARCHES = 47;

  private static final int LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT = 48;

  private static final int LAYOUT_ASSISTANTPOLL = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so this case has to stay in
   * bindFirstGroup.
   */
  private static final int LAYOUT_ASSISTANTPOLLBUTTON = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1 routes it to bindSecondGroup. That is why
   * the poll button with image is bound there, while the plain poll button with id 50 is bound in
   * bindFirstGroup.
   */
  private static final int LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE = 51;

  private static final int LAYOUT_ASSISTANTPOLLSTARS = 52;

  private static final int LAYOUT_ASSISTANTRESOURCEITEMVIEW = 53;

  private static final int LAYOUT_ASSISTANTSEARCHFRAGMENT = 54;

  private static final int LAYOUT_ASSISTANTSEVICESINTROLAYOUT = 55;

  private static final int LAYOUT_ASSISTANTTLCITEM = 56;

  private static final int LAYOUT_BASEFEEDSLISTLAYOUT = 57;

  private static final int LAYOUT_BASEFRAGMENTCONTAINER = 58;

  private static final int LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR = 59;

  private static final int LAYOUT_BASEFRAGMENTTOOLBARLAYOUT = 60;

  private static final int LAYOUT_CAROUSELFOLLOWINGFOOTERCARD = 61;

  private static final int LAYOUT_CAROUSELFULLSCREENITEM = 62;

  private static final int LAYOUT_CAROUSELHEADERCARD = 63;

  private static final int LAYOUT_CHANNELSLOADINGSTATE = 64;

  private static final int LAYOUT_COMMANDSEARCHEXAMPLES = 65;

  private static final int LAYOUT_COMMONGUESTSTATE = 66;

  private static final int LAYOUT_COMMONMULTISTATEEMPTYVIEW = 67;

  private static final int LAYOUT_COMMONMULTISTATEERRORVIEW = 68;

  private static final int LAYOUT_CONTENTLISTFRAGMENT = 69;

  private static final int LAYOUT_CUSTOMSHAREDRAWER = 70;

  private static final int LAYOUT_EDITPROFILEGROUPCONTAINER = 71;

  private static final int LAYOUT_EDITPROFILESPINNERFIELDITEM = 72;

  private static final int LAYOUT_EDITPROFILESWITCHFIELDITEM = 73;

  private static final int LAYOUT_EDITPROFILETEXTAREAITEM = 74;

  private static final int LAYOUT_EDITPROFILETEXTINPUTFIELDITEM = 75;

  private static final int LAYOUT_FEEDSFRAGMENT = 76;

  private static final int LAYOUT_FRAGMENUSERPROFILEEDIT = 77;

  private static final int LAYOUT_FRAGMENTCHANNELABOUT = 78;

  private static final int LAYOUT_FRAGMENTDIALOGURLENTRY = 79;

  private static final int LAYOUT_FRAGMENTMAINMENU = 80;

  private static final int LAYOUT_FRAGMENTTRIMVIDEO = 81;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 82;

  private static final int LAYOUT_ITEMASSISTANTBOTITEMS = 83;

  private static final int LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL = 84;

  private static final int LAYOUT_ITEMASSISTANTBOTMESSAGE = 85;

  private static final int LAYOUT_ITEMASSISTANTBOTPROGRESS = 86;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELCHANNEL = 87;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELFEED = 88;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELLINK = 89;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPOLL = 90;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPROFILE = 91;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELSUMMARY = 92;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELVIEWALL = 93;

  private static final int LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG = 94;

  private static final int LAYOUT_ITEMASSISTANTDATATABLE = 95;

  private static final int LAYOUT_ITEMASSISTANTERRORMESSAGE = 96;

  private static final int LAYOUT_ITEMASSISTANTHTMLMESSAGE = 97;

  private static final int LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS = 98;

  private static final int LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP = 99;

  /**
   * Value 100 closes the second block: (100 - 1) / 50 = 1, so bindSecondGroup ends with this case.
   */
  private static final int LAYOUT_ITEMASSISTANTLASTSEARCH = 100;

  /**
   * Value 101 gives (101 - 1) / 50 = 2 and starts the ids that bindThirdGroup handles.
   */
  private static final int LAYOUT_ITEMASSISTANTNOTIFICATION = 101;

  private static final int LAYOUT_ITEMASSISTANTSUMMARY = 102;

  private static final int LAYOUT_ITEMASSISTANTTODO = 103;

  private static final int LAYOUT_ITEMASSISTANTUSERMESSAGE = 104;

  private static final int LAYOUT_LOADINGFEEDSCOMPOSE = 105;

  private static final int LAYOUT_LOADINGSPINNERCARD = 106;

  private static final int LAYOUT_LOGININPUTCOLLECTORFRAGMENT = 107;

  private static final int LAYOUT_LOGINMULTISTATEVIEW = 108;

  private static final int LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW = 109;

  private static final int LAYOUT_LOGINMULTITENANTVIEW = 110;

  private static final int LAYOUT_LOGINNOTIFICATIONFRAGMENT = 111;

  private static final int LAYOUT_LOGINPILLLAYOUT = 112;

  private static final int LAYOUT_LOGINSSOFRAGMENT = 113;

  private static final int LAYOUT_MAINPROFILEGROUPCONTAINER = 114;

  private static final int LAYOUT_MAINPROFILETEXTINPUTFIELDITEM = 115;

  private static final int LAYOUT_ORGCHARTPROFILEITEM = 116;

  private static final int LAYOUT_PERMISSIONDIALOG = 117;

  private static final int LAYOUT_PLAYERACTIVITY = 118;

  private static final int LAYOUT_PROGRAMLISTACTIVITY = 119;

  private static final int LAYOUT_PROGRAMLISTROW = 120;

  private static final int LAYOUT_PROMOTEDCHANNELLISTCARD = 121;

  private static final int LAYOUT_QUESTIONDATEPICKER = 122;

  private static final int LAYOUT_QUESTIONDROPDOWN = 123;

  private static final int LAYOUT_QUESTIONTEXT = 124;

  private static final int LAYOUT_SCIMAGEVIEW = 125;

  private static final int LAYOUT_SESSIONGUARDACTIVITY = 126;

  private static final int LAYOUT_SESSIONGUARDFRAGMENT = 127;

  private static final int LAYOUT_SESSIONGUARDPASSWORDFRAGMENT = 128;

  private static final int LAYOUT_SHAREROW = 129;

  private static final int LAYOUT_SHORTLISTCARD = 130;

  private static final int LAYOUT_SHORTLISTCARDPROFILE = 131;

  private static final int LAYOUT_SHORTLISTROW = 132;

  private static final int LAYOUT_SHORTLISTLOADINGSTATE = 133;

  private static final int LAYOUT_SLIDERIMAGEVIEW = 134;

  private static final int LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD = 135;

  private static final int LAYOUT_SUBMITPREFERENCESBOTTOMSHEET = 136;

  private static final int LAYOUT_TOOLBAR = 137;

  private static final int LAYOUT_USERPROFILECAROUSELCARD = 138;

  private static final int LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD = 139;

  private static final int LAYOUT_USERPROFILELOADINGSTATE = 140;

  private static final int LAYOUT_USERPROFILESHORTLISTCARD = 141;

  private static final int LAYOUT_VIEWARTICLEACTIONS = 142;

  private static final int LAYOUT_VIEWASSISTANTAVATAR = 143;

  private static final int LAYOUT_VIEWASSISTANTRUNCOMMAND = 144;

  private static final int LAYOUT_VIEWSUBMISSION = 145;

  private static final int LAYOUT_VIEWTLCACTION = 146;

  /**
   * This is the highest local id. Group 2 reaches up to 150, since (150 - 1) / 50 = 2, so three
   * more layouts fit in bindThirdGroup. A local id of 151 would give group 3, which getDataBinder
   * has no branch for, and that layout would get null.
   */
  private static final int LAYOUT_VIEWTLCITEM = 147;

  /**
   * Maps each R.layout resource id to its local id. The capacity of 147 equals the number of
   * entries put below, so the array is filled without growing. get returns 0 for a layout that is
   * not in it, and getDataBinder takes 0 to mean the layout is not bound by this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Runs once when the class is initialised, before getDataBinder can read the array. The keys
    // are resource ids from the R class rather than small consecutive numbers, so a sparse array
    // is used instead of indexing a plain array. Each put pairs a layout with the LAYOUT_ constant
    // derived from the same file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_editing, LAYOUT_ACTIVITYARTICLEEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_explore, LAYOUT_ACTIVITYASSISTANTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_feeds, LAYOUT_ACTIVITYCHANNELFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channels_selection, LAYOUT_ACTIVITYCHANNELSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_identity, LAYOUT_ACTIVITYCONFIRMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_list, LAYOUT_ACTIVITYCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_about, LAYOUT_ACTIVITYEDITPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_webview, LAYOUT_ACTIVITYFEEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_bottom_nav, LAYOUT_ACTIVITYMAINBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_org_chart, LAYOUT_ACTIVITYORGCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_content, LAYOUT_ACTIVITYSUBMITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_privacy, LAYOUT_ALERTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_commands_fragment_layout, LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_tlc_links_fragment_layout, LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_command_auto_complete_item, LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_commands_item_layout, LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_content_activity, LAYOUT_ASSISTANTCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_content_screen_commands_layout_item, LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_content_screen_resorces_layout_item, LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_details_fragment, LAYOUT_ASSISTANTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_discover_item_view, LAYOUT_ASSISTANTDISCOVERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_explore_fragment, LAYOUT_ASSISTANTEXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_inbox_fragment_layout, LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_apps, LAYOUT_ASSISTANTLANDINGCARDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_empty_state, LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_inbox, LAYOUT_ASSISTANTLANDINGCARDINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_notifications, LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_quick_actions, LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_services, LAYOUT_ASSISTANTLANDINGCARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_todos, LAYOUT_ASSISTANTLANDINGCARDTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_empty_notifications, LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_explore_empty_state, LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_fragment, LAYOUT_ASSISTANTLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_header, LAYOUT_ASSISTANTLANDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_inbox_empty_state, LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_inbox_error_state, LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_inbox_loading_state, LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_apps, LAYOUT_ASSISTANTLANDINGITEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_inbox, LAYOUT_ASSISTANTLANDINGITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_inbox_empty, LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_notification, LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_quick_action, LAYOUT_ASSISTANTLANDINGITEMQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_services, LAYOUT_ASSISTANTLANDINGITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_todos, LAYOUT_ASSISTANTLANDINGITEMTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_loading, LAYOUT_ASSISTANTLANDINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_last_searches, LAYOUT_ASSISTANTLASTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_notifications_fragment, LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll, LAYOUT_ASSISTANTPOLL);
    // assistant_poll_button gets 50 and the next layout gets 51, so these two neighbouring poll
    // layouts end up in different group methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll_button, LAYOUT_ASSISTANTPOLLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll_button_with_image, LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll_stars, LAYOUT_ASSISTANTPOLLSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_resource_item_view, LAYOUT_ASSISTANTRESOURCEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_search_fragment, LAYOUT_ASSISTANTSEARCHFRAGMENT);
    // Layout assistant_sevices_intro_layout gets local id 55. Its binding class,
    // IntroCardBindingImpl, shares no words with the layout name, so search for the class name
    // rather than the layout name when tracing where this layout is bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_sevices_intro_layout, LAYOUT_ASSISTANTSEVICESINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_tlc_item, LAYOUT_ASSISTANTTLCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_feeds_list_layout, LAYOUT_BASEFEEDSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_container, LAYOUT_BASEFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_container_no_toolbar, LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_toolbar_layout, LAYOUT_BASEFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_following_footer_card, LAYOUT_CAROUSELFOLLOWINGFOOTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_full_screen_item, LAYOUT_CAROUSELFULLSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_header_card, LAYOUT_CAROUSELHEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channels_loading_state, LAYOUT_CHANNELSLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.command_search_examples, LAYOUT_COMMANDSEARCHEXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_guest_state, LAYOUT_COMMONGUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_multi_state_empty_view, LAYOUT_COMMONMULTISTATEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_multi_state_error_view, LAYOUT_COMMONMULTISTATEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list_fragment, LAYOUT_CONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_share_drawer, LAYOUT_CUSTOMSHAREDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_group_container, LAYOUT_EDITPROFILEGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_spinner_field_item, LAYOUT_EDITPROFILESPINNERFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_switch_field_item, LAYOUT_EDITPROFILESWITCHFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_text_area_item, LAYOUT_EDITPROFILETEXTAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_text_input_field_item, LAYOUT_EDITPROFILETEXTINPUTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeds_fragment, LAYOUT_FEEDSFRAGMENT);
    // Local id 77. The layout name fragmen_user_profile_edit must appear exactly like this in
    // R.layout, in the tag table and in the tag literal compared in bindSecondGroup, so renaming
    // the layout file means changing all three together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmen_user_profile_edit, LAYOUT_FRAGMENUSERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_about, LAYOUT_FRAGMENTCHANNELABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_url_entry, LAYOUT_FRAGMENTDIALOGURLENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trim_video, LAYOUT_FRAGMENTTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_bot_items, LAYOUT_ITEMASSISTANTBOTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_bot_items_vertical, LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_bot_message, LAYOUT_ITEMASSISTANTBOTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_bot_progress, LAYOUT_ITEMASSISTANTBOTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_channel, LAYOUT_ITEMASSISTANTCAROUSELCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_feed, LAYOUT_ITEMASSISTANTCAROUSELFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_link, LAYOUT_ITEMASSISTANTCAROUSELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_poll, LAYOUT_ITEMASSISTANTCAROUSELPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_profile, LAYOUT_ITEMASSISTANTCAROUSELPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_summary, LAYOUT_ITEMASSISTANTCAROUSELSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_view_all, LAYOUT_ITEMASSISTANTCAROUSELVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_content_acknowledg, LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_data_table, LAYOUT_ITEMASSISTANTDATATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_error_message, LAYOUT_ITEMASSISTANTERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_html_message, LAYOUT_ITEMASSISTANTHTMLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_landing_empty_options, LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_landing_services_chip, LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_last_search, LAYOUT_ITEMASSISTANTLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_notification, LAYOUT_ITEMASSISTANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_summary, LAYOUT_ITEMASSISTANTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_todo, LAYOUT_ITEMASSISTANTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_user_message, LAYOUT_ITEMASSISTANTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_feeds_compose, LAYOUT_LOADINGFEEDSCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_spinner_card, LAYOUT_LOADINGSPINNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_input_collector_fragment, LAYOUT_LOGININPUTCOLLECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_multi_state_view, LAYOUT_LOGINMULTISTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_multitenant_input_collector_view, LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_multitenant_view, LAYOUT_LOGINMULTITENANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_notification_fragment, LAYOUT_LOGINNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pill_layout, LAYOUT_LOGINPILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_sso_fragment, LAYOUT_LOGINSSOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_profile_group_container, LAYOUT_MAINPROFILEGROUPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_profile_text_input_field_item, LAYOUT_MAINPROFILETEXTINPUTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_chart_profile_item, LAYOUT_ORGCHARTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_list_activity, LAYOUT_PROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_list_row, LAYOUT_PROGRAMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promoted_channel_list_card, LAYOUT_PROMOTEDCHANNELLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_date_picker, LAYOUT_QUESTIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_dropdown, LAYOUT_QUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_text, LAYOUT_QUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sc_image_view, LAYOUT_SCIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_guard_activity, LAYOUT_SESSIONGUARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_guard_fragment, LAYOUT_SESSIONGUARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_guard_password_fragment, LAYOUT_SESSIONGUARDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_row, LAYOUT_SHAREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_list_card, LAYOUT_SHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_list_card_profile, LAYOUT_SHORTLISTCARDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_list_row, LAYOUT_SHORTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortlist_loading_state, LAYOUT_SHORTLISTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_image_view, LAYOUT_SLIDERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_resent_activity_shortlist_card, LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_preferences_bottom_sheet, LAYOUT_SUBMITPREFERENCESBOTTOMSHEET);
    // toolbar gets local id 137. It is a separate layout from base_fragment_toolbar_layout, which
    // has id 60, and each has its own case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_carousel_card, LAYOUT_USERPROFILECAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_group_info_shortlist_card, LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_loading_state, LAYOUT_USERPROFILELOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_shortlist_card, LAYOUT_USERPROFILESHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_actions, LAYOUT_VIEWARTICLEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assistant_avatar, LAYOUT_VIEWASSISTANTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assistant_run_command, LAYOUT_VIEWASSISTANTRUNCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission, LAYOUT_VIEWSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tlc_action, LAYOUT_VIEWTLCACTION);
    // This is the last of the 147 puts. Their count must equal the number of LAYOUT_ constants,
    // because a layout left out of this table is never routed to its case and getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tlc_item, LAYOUT_VIEWTLCITEM);
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, checks that
   * the root carries a tag, and delegates to the group method that covers the local id. Example:
   * if the lookup gives 88, the group is (88 - 1) / 50 = 1. bindSecondGroup then compares the tag
   * with "layout/item_assistant_carousel_feed_0" before it builds
   * ItemAssistantCarouselFeedBindingImpl. Returns null only when the layout is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any id not listed in the
    // static block arrives here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are routed. For 0 the tag is never read, so an untagged view of an
    // unlisted layout gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down to the group method. getTag can return any Object,
      // and only a String equal to the expected literal passes the check there.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched against its expected tag
      // string, so the call stops here with a RuntimeException before any binding is constructed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created in groups of 50 local layout ids each
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers LAYOUT_ACTIVITYARTICLEEDITING (1) through LAYOUT_ASSISTANTPOLLBUTTON (50).
      if (group == 0) {
        return bindFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE (51) through
      // LAYOUT_ITEMASSISTANTLASTSEARCH (100).
      if (group == 1) {
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers LAYOUT_ITEMASSISTANTNOTIFICATION (101) through LAYOUT_VIEWTLCITEM (147). No
      // branch exists for a group above 2.
      if (group == 2) {
        return bindThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP. Each of the ids 1 to 147
    // has a case that either returns a binding or throws, so a listed layout never gets here.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts exactly one tag string, "layout/"
   * plus the layout name plus "_0", and throws IllegalArgumentException for any other tag, naming
   * the layout and the tag received. The component and view are passed unchanged to the binding
   * constructor. The method is public, so it can be called with an id outside its range, and then
   * it returns null.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases are keyed on local ids. A case whose constant is missing from
    // INTERNAL_LAYOUT_ID_LOOKUP could not be reached through getDataBinder.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYARTICLEEDITING: {
        // The literal sits on the left of equals, so a tag of another type simply compares false
        // and falls through to the exception rather than failing with a ClassCastException.
        if ("layout/activity_article_editing_0".equals(tag)) {
          // activity_article_editing is bound by ArticleEditingViewModelImpl. Although the class
          // name ends in ViewModelImpl, it is constructed and returned as a ViewDataBinding here.
          return new ArticleEditingViewModelImpl(component, view);
        }
        // The message concatenates the tag, so a tag that is not a String appears through its
        // toString. A tag naming a different layout means the view and the layoutId passed to
        // getDataBinder disagree.
        throw new IllegalArgumentException("The tag for activity_article_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANTEXPLORE: {
        if ("layout/activity_assistant_explore_0".equals(tag)) {
          return new ActivityAssistantExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_explore is invalid. Received: " + tag);
      }
      // activity_channel_feeds builds ChannelActivityBinderImpl. It is the only class in these
      // switches whose name ends in BinderImpl.
      case  LAYOUT_ACTIVITYCHANNELFEEDS: {
        if ("layout/activity_channel_feeds_0".equals(tag)) {
          return new ChannelActivityBinderImpl(component, view);
        }
        // Example: a root tagged "layout/activity_channels_selection_0" but passed with
        // R.layout.activity_channel_feeds lands in this case. It throws with that tag in the
        // message, because only the exact channel feeds tag is accepted.
        throw new IllegalArgumentException("The tag for activity_channel_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSSELECTION: {
        if ("layout/activity_channels_selection_0".equals(tag)) {
          return new ActivityChannelsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channels_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMIDENTITY: {
        if ("layout/activity_confirm_identity_0".equals(tag)) {
          // activity_confirm_identity constructs ConfirmIdentityViewModelImpl. As in several cases
          // here, the class takes a view model name rather than the layout name.
          return new ConfirmIdentityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTLIST: {
        if ("layout/activity_content_list_0".equals(tag)) {
          // activity_content_list builds ContentListActivityViewBindingImpl, while
          // content_list_fragment (69) builds ContentListViewBindingImpl. The two names differ
          // only by the word Activity, so check which one a change should touch.
          return new ContentListActivityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILEABOUT: {
        if ("layout/activity_edit_profile_about_0".equals(tag)) {
          return new ActivityEditProfileAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDWEBVIEW: {
        if ("layout/activity_feed_webview_0".equals(tag)) {
          // activity_feed_webview is bound by FeedWebViewViewModelImpl, while feeds_fragment (76)
          // is bound by FeedsFragmentViewModelImpl.
          return new FeedWebViewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINBOTTOMNAV: {
        if ("layout/activity_main_bottom_nav_0".equals(tag)) {
          // activity_main_bottom_nav builds BottomNavigationActivityViewModelImpl; the class name
          // spells out the words the layout name abbreviates.
          return new BottomNavigationActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_bottom_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTE: {
        if ("layout/activity_note_0".equals(tag)) {
          return new ActivityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGCHART: {
        if ("layout/activity_org_chart_0".equals(tag)) {
          return new ActivityOrgChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITCONTENT: {
        if ("layout/activity_submit_content_0".equals(tag)) {
          // activity_submit_content constructs SubmitContentNewViewModelImpl, and no other layout
          // in these switches maps to that class.
          return new SubmitContentNewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTPRIVACY: {
        if ("layout/alert_privacy_0".equals(tag)) {
          // alert_privacy and permission_dialog (117) are both bound by classes ending in
          // DialogViewModelImpl: PrivacyPolicyDialogViewModelImpl here, and
          // PermissionDialogViewModelImpl in bindThirdGroup.
          return new PrivacyPolicyDialogViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT: {
        if ("layout/all_commands_fragment_layout_0".equals(tag)) {
          return new AllCommandsFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_commands_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLTLCLINKSFRAGMENTLAYOUT: {
        if ("layout/all_tlc_links_fragment_layout_0".equals(tag)) {
          return new AllTlcLinksFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_tlc_links_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM: {
        if ("layout/assistant_command_auto_complete_item_0".equals(tag)) {
          // assistant_command_auto_complete_item builds AssistantAutoCompleteItemImpl. That class
          // name contains neither Binding nor ViewModel.
          return new AssistantAutoCompleteItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_command_auto_complete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT: {
        if ("layout/assistant_commands_item_layout_0".equals(tag)) {
          return new AssistantCommandsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_commands_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCONTENTACTIVITY: {
        if ("layout/assistant_content_activity_0".equals(tag)) {
          // assistant_content_activity builds AssistantContentViewModelImpl, while the two
          // assistant_content_screen_ item layouts below build classes named after their layouts.
          return new AssistantContentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM: {
        if ("layout/assistant_content_screen_commands_layout_item_0".equals(tag)) {
          return new AssistantContentScreenCommandsLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_commands_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM: {
        if ("layout/assistant_content_screen_resorces_layout_item_0".equals(tag)) {
          // The name assistant_content_screen_resorces_layout_item appears in the same form in the
          // constant, the R.layout key, this tag literal, the class name, the error message and
          // the tag table, so a rename has to touch all six.
          return new AssistantContentScreenResorcesLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_resorces_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTDETAILSFRAGMENT: {
        if ("layout/assistant_details_fragment_0".equals(tag)) {
          return new AssistantDetailsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTDISCOVERITEMVIEW: {
        if ("layout/assistant_discover_item_view_0".equals(tag)) {
          return new AssistantDiscoverItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_discover_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTEXPLOREFRAGMENT: {
        if ("layout/assistant_explore_fragment_0".equals(tag)) {
          return new AssistantExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_explore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT: {
        if ("layout/assistant_inbox_fragment_layout_0".equals(tag)) {
          return new AssistantInboxFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_inbox_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDAPPS: {
        if ("layout/assistant_landing_card_apps_0".equals(tag)) {
          return new AssistantLandingCardAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE: {
        if ("layout/assistant_landing_card_empty_state_0".equals(tag)) {
          // assistant_landing_card_empty_state builds
          // AssistantLandingCardEmptyStateViewBindingImpl, which has View in its name.
          // assistant_landing_explore_empty_state (33) and assistant_landing_inbox_empty_state
          // (36) build classes without it.
          return new AssistantLandingCardEmptyStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDINBOX: {
        if ("layout/assistant_landing_card_inbox_0".equals(tag)) {
          return new AssistantLandingCardInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS: {
        if ("layout/assistant_landing_card_notifications_0".equals(tag)) {
          return new AssistantLandingCardNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS: {
        if ("layout/assistant_landing_card_quick_actions_0".equals(tag)) {
          return new AssistantLandingCardQuickActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_quick_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDSERVICES: {
        if ("layout/assistant_landing_card_services_0".equals(tag)) {
          // assistant_landing_card_services builds AssistantServicesCardBindingImpl, not a class
          // with the AssistantLandingCard prefix its neighbours share. The layouts
          // assistant_landing_item_services (44) and item_assistant_landing_services_chip (99)
          // each have their own class.
          return new AssistantServicesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDTODOS: {
        if ("layout/assistant_landing_card_todos_0".equals(tag)) {
          return new AssistantLandingCardTodosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_todos is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS: {
        if ("layout/assistant_landing_empty_notifications_0".equals(tag)) {
          return new AssistantLandingEmptyNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_empty_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGEXPLOREEMPTYSTATE: {
        if ("layout/assistant_landing_explore_empty_state_0".equals(tag)) {
          return new AssistantLandingExploreEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_explore_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGFRAGMENT: {
        if ("layout/assistant_landing_fragment_0".equals(tag)) {
          return new AssistantLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGHEADER: {
        if ("layout/assistant_landing_header_0".equals(tag)) {
          return new AssistantLandingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE: {
        if ("layout/assistant_landing_inbox_empty_state_0".equals(tag)) {
          return new AssistantLandingInboxEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE: {
        if ("layout/assistant_landing_inbox_error_state_0".equals(tag)) {
          return new AssistantLandingInboxErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE: {
        if ("layout/assistant_landing_inbox_loading_state_0".equals(tag)) {
          return new AssistantLandingInboxLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMAPPS: {
        if ("layout/assistant_landing_item_apps_0".equals(tag)) {
          return new AssistantLandingItemAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMINBOX: {
        if ("layout/assistant_landing_item_inbox_0".equals(tag)) {
          return new AssistantLandingItemInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMINBOXEMPTY: {
        if ("layout/assistant_landing_item_inbox_empty_0".equals(tag)) {
          return new AssistantLandingItemInboxEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_inbox_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION: {
        if ("layout/assistant_landing_item_notification_0".equals(tag)) {
          return new AssistantLandingItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMQUICKACTION: {
        if ("layout/assistant_landing_item_quick_action_0".equals(tag)) {
          return new AssistantLandingItemQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_quick_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMSERVICES: {
        if ("layout/assistant_landing_item_services_0".equals(tag)) {
          return new AssistantLandingItemServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMTODOS: {
        if ("layout/assistant_landing_item_todos_0".equals(tag)) {
          // assistant_landing_item_todos builds AssistantTodosItemBindingImpl. item_assistant_todo
          // (103) is a separate layout, bound by ItemAssistantTodoBindingImpl in bindThirdGroup.
          return new AssistantTodosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_todos is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGLOADING: {
        if ("layout/assistant_landing_loading_0".equals(tag)) {
          return new AssistantLandingLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLASTSEARCHES: {
        if ("layout/assistant_last_searches_0".equals(tag)) {
          // assistant_last_searches builds AssistantLastSearchesViewModelImpl, while
          // item_assistant_last_search (100) builds LastSearchItemViewModelImpl in
          // bindSecondGroup.
          return new AssistantLastSearchesViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_last_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT: {
        if ("layout/assistant_notifications_fragment_0".equals(tag)) {
          return new AssistantNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLL: {
        if ("layout/assistant_poll_0".equals(tag)) {
          return new AssistantPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLLBUTTON: {
        if ("layout/assistant_poll_button_0".equals(tag)) {
          // Local id 50 is the last case this method handles. assistant_poll_button_with_image
          // comes next in order and is handled by bindSecondGroup.
          return new AssistantPollButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_button is invalid. Received: " + tag);
      }
    }
    // Reached only when a caller passes an id outside 1 to 50. getDataBinder never does, because
    // each id in that range has a case above that returns or throws.
    return null;
  }

  /**
   * Applies the same tag check and construction as bindFirstGroup, for local ids 51 to 100. It
   * relies on the caller having already rejected a null tag. Called directly with a null tag,
   * every case throws IllegalArgumentException ending in "Received: null", because equals returns
   * false for null.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51 starts this method. assistant_poll (49) and assistant_poll_button (50) sit in
      // bindFirstGroup only because of their numbers.
      case  LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE: {
        if ("layout/assistant_poll_button_with_image_0".equals(tag)) {
          return new AssistantPollButtonWithImageBindingImpl(component, view);
        }
        // Example: a view tagged "layout/assistant_poll_0" that reaches this case throws "The tag
        // for assistant_poll_button_with_image is invalid. Received: layout/assistant_poll_0".
        throw new IllegalArgumentException("The tag for assistant_poll_button_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLLSTARS: {
        if ("layout/assistant_poll_stars_0".equals(tag)) {
          return new AssistantPollStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_stars is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTRESOURCEITEMVIEW: {
        if ("layout/assistant_resource_item_view_0".equals(tag)) {
          return new AssistantResourceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_resource_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTSEARCHFRAGMENT: {
        if ("layout/assistant_search_fragment_0".equals(tag)) {
          return new AssistantSearchFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTSEVICESINTROLAYOUT: {
        if ("layout/assistant_sevices_intro_layout_0".equals(tag)) {
          return new IntroCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_sevices_intro_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTTLCITEM: {
        if ("layout/assistant_tlc_item_0".equals(tag)) {
          return new AssistantTlcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_tlc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFEEDSLISTLAYOUT: {
        if ("layout/base_feeds_list_layout_0".equals(tag)) {
          // base_feeds_list_layout builds BaseFeedsFragmentBindingImpl, named for a fragment,
          // while the layout name ends in list_layout.
          return new BaseFeedsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_feeds_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTCONTAINER: {
        if ("layout/base_fragment_container_0".equals(tag)) {
          // base_fragment_container and base_fragment_container_no_toolbar (59) build
          // BaseViewModelImpl and BaseViewModelNoToolbarImpl. Their tags differ only by the
          // _no_toolbar part, and the exact-match comparison keeps them apart.
          return new BaseViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR: {
        if ("layout/base_fragment_container_no_toolbar_0".equals(tag)) {
          return new BaseViewModelNoToolbarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container_no_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTTOOLBARLAYOUT: {
        if ("layout/base_fragment_toolbar_layout_0".equals(tag)) {
          // base_fragment_toolbar_layout builds BaseFragmentToolbarBindingImpl. This is a
          // different class from ToolbarBindingImpl, which the toolbar layout (137) builds in
          // bindThirdGroup.
          return new BaseFragmentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELFOLLOWINGFOOTERCARD: {
        if ("layout/carousel_following_footer_card_0".equals(tag)) {
          // carousel_following_footer_card builds CarouselFooterViewBindingImpl. The word
          // following in the layout name does not appear in the class name.
          return new CarouselFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_following_footer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELFULLSCREENITEM: {
        if ("layout/carousel_full_screen_item_0".equals(tag)) {
          return new CarouselFullScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_full_screen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELHEADERCARD: {
        if ("layout/carousel_header_card_0".equals(tag)) {
          return new CarouselHeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_header_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELSLOADINGSTATE: {
        if ("layout/channels_loading_state_0".equals(tag)) {
          return new ChannelsLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMANDSEARCHEXAMPLES: {
        if ("layout/command_search_examples_0".equals(tag)) {
          return new CommandSearchExamplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for command_search_examples is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONGUESTSTATE: {
        if ("layout/common_guest_state_0".equals(tag)) {
          return new CommonGuestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_guest_state is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMULTISTATEEMPTYVIEW: {
        if ("layout/common_multi_state_empty_view_0".equals(tag)) {
          // The two common multi-state layouts build CommonEmptyViewBindingImpl and
          // CommonErrorViewBindingImpl, and common_guest_state builds CommonGuestViewBindingImpl.
          // None of the three class names includes the state words of its layout.
          return new CommonEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMULTISTATEERRORVIEW: {
        if ("layout/common_multi_state_error_view_0".equals(tag)) {
          return new CommonErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLISTFRAGMENT: {
        if ("layout/content_list_fragment_0".equals(tag)) {
          return new ContentListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSHAREDRAWER: {
        if ("layout/custom_share_drawer_0".equals(tag)) {
          // custom_share_drawer builds ShareListBindingImpl, and share_row (129) builds
          // ShareListRowBindingImpl, so the drawer and its rows are bound in different group
          // methods.
          return new ShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_share_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEGROUPCONTAINER: {
        if ("layout/edit_profile_group_container_0".equals(tag)) {
          return new EditProfileGroupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_group_container is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILESPINNERFIELDITEM: {
        if ("layout/edit_profile_spinner_field_item_0".equals(tag)) {
          return new EditProfileSpinnerFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_spinner_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILESWITCHFIELDITEM: {
        if ("layout/edit_profile_switch_field_item_0".equals(tag)) {
          return new EditProfileSwitchFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_switch_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILETEXTAREAITEM: {
        if ("layout/edit_profile_text_area_item_0".equals(tag)) {
          return new EditProfileTextAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_text_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILETEXTINPUTFIELDITEM: {
        if ("layout/edit_profile_text_input_field_item_0".equals(tag)) {
          return new EditProfileTextInputFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_text_input_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDSFRAGMENT: {
        if ("layout/feeds_fragment_0".equals(tag)) {
          return new FeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENUSERPROFILEEDIT: {
        if ("layout/fragmen_user_profile_edit_0".equals(tag)) {
          // fragmen_user_profile_edit builds FragmentEditUserProfileBindingImpl, while
          // fragment_user_profile (82) builds FragmentUserProfileBindingImpl. The two class names
          // differ only by the word Edit.
          return new FragmentEditUserProfileBindingImpl(component, view);
        }
        // The message names the layout exactly as it is named in R.layout, so that string can be
        // searched for in the resources when this error appears.
        throw new IllegalArgumentException("The tag for fragmen_user_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELABOUT: {
        if ("layout/fragment_channel_about_0".equals(tag)) {
          return new FragmentChannelAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGURLENTRY: {
        if ("layout/fragment_dialog_url_entry_0".equals(tag)) {
          // fragment_dialog_url_entry builds UrlEntryDataBindingImpl, and fragment_trim_video (81)
          // builds VideoTrimViewModelImpl. Neither class name contains its layout's fragment
          // prefix.
          return new UrlEntryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_url_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMENU: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new MainMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIMVIDEO: {
        if ("layout/fragment_trim_video_0".equals(tag)) {
          return new VideoTrimViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trim_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTITEMS: {
        if ("layout/item_assistant_bot_items_0".equals(tag)) {
          // item_assistant_bot_items builds AssistantBotItemViewModelImpl, and
          // item_assistant_bot_items_vertical (84) builds AssistantBotItemViewModelVerticalImpl.
          // The exact tag comparison means a vertical root can never be bound by this case.
          return new AssistantBotItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTITEMSVERTICAL: {
        if ("layout/item_assistant_bot_items_vertical_0".equals(tag)) {
          return new AssistantBotItemViewModelVerticalImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_items_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTMESSAGE: {
        if ("layout/item_assistant_bot_message_0".equals(tag)) {
          // item_assistant_bot_message builds ItemAssistantBotMessageBindingImpl.
          // AssistantBotMessageViewModelImpl belongs to item_assistant_html_message (97) instead,
          // so the similar class names point to different layouts.
          return new ItemAssistantBotMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTPROGRESS: {
        if ("layout/item_assistant_bot_progress_0".equals(tag)) {
          // item_assistant_bot_progress builds AssistantBotProgressViewModelImpl.
          // item_assistant_error_message (96) likewise takes an AssistantBot class name:
          // AssistantBotErrorMessageViewModelImpl.
          return new AssistantBotProgressViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_progress is invalid. Received: " + tag);
      }
      // From here to local id 93, the item_assistant_carousel_ layouts build AssistantBotItem
      // classes named by content kind. The exception is carousel_feed, which builds
      // ItemAssistantCarouselFeedBindingImpl.
      case  LAYOUT_ITEMASSISTANTCAROUSELCHANNEL: {
        if ("layout/item_assistant_carousel_channel_0".equals(tag)) {
          return new AssistantBotItemChannelViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELFEED: {
        if ("layout/item_assistant_carousel_feed_0".equals(tag)) {
          return new ItemAssistantCarouselFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELLINK: {
        if ("layout/item_assistant_carousel_link_0".equals(tag)) {
          return new AssistantBotItemContentLinkViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELPOLL: {
        if ("layout/item_assistant_carousel_poll_0".equals(tag)) {
          return new AssistantBotItemPollViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELPROFILE: {
        if ("layout/item_assistant_carousel_profile_0".equals(tag)) {
          return new AssistantBotItemProfileViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELSUMMARY: {
        if ("layout/item_assistant_carousel_summary_0".equals(tag)) {
          // item_assistant_carousel_summary builds AssistantBotItemContentTextViewModelImpl,
          // whereas item_assistant_summary (102) builds AssistantItemSummaryViewModelImpl in
          // bindThirdGroup.
          return new AssistantBotItemContentTextViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELVIEWALL: {
        if ("layout/item_assistant_carousel_view_all_0".equals(tag)) {
          return new AssistantBotItemViewAllViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG: {
        if ("layout/item_assistant_content_acknowledg_0".equals(tag)) {
          return new ItemAssistantContentAcknowledgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_content_acknowledg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTDATATABLE: {
        if ("layout/item_assistant_data_table_0".equals(tag)) {
          return new AssistantDataTableViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_data_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTERRORMESSAGE: {
        if ("layout/item_assistant_error_message_0".equals(tag)) {
          return new AssistantBotErrorMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTHTMLMESSAGE: {
        if ("layout/item_assistant_html_message_0".equals(tag)) {
          return new AssistantBotMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_html_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS: {
        if ("layout/item_assistant_landing_empty_options_0".equals(tag)) {
          // item_assistant_landing_empty_options builds AssistantlandingEmptyViewModelImpl. That
          // class is distinct from the classes bound to the assistant_landing_ empty-state layouts
          // in bindFirstGroup.
          return new AssistantlandingEmptyViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_empty_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP: {
        if ("layout/item_assistant_landing_services_chip_0".equals(tag)) {
          return new ItemAssistantLandingServicesChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_services_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTLASTSEARCH: {
        if ("layout/item_assistant_last_search_0".equals(tag)) {
          // Local id 100 is the last case here. item_assistant_notification comes next in order
          // and is handled by bindThirdGroup.
          return new LastSearchItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_last_search is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. getDataBinder never sends such ids here, since each
    // id in that range has a case.
    return null;
  }

  /**
   * Applies the same tag check and construction for local ids 101 to 147. Ids 148 to 150 would
   * also reach this method from getDataBinder, but they have no case, so they would fall through
   * to null.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMASSISTANTNOTIFICATION: {
        if ("layout/item_assistant_notification_0".equals(tag)) {
          return new ItemAssistantNotificationBindingImpl(component, view);
        }
        // Throws rather than returning null, so a wrong tag for a listed layout is always
        // reported. A null result from getDataBinder therefore means only that the layout is not
        // listed.
        throw new IllegalArgumentException("The tag for item_assistant_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTSUMMARY: {
        if ("layout/item_assistant_summary_0".equals(tag)) {
          return new AssistantItemSummaryViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTTODO: {
        if ("layout/item_assistant_todo_0".equals(tag)) {
          return new ItemAssistantTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTUSERMESSAGE: {
        if ("layout/item_assistant_user_message_0".equals(tag)) {
          return new AssistantUserMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_user_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGFEEDSCOMPOSE: {
        if ("layout/loading_feeds_compose_0".equals(tag)) {
          return new LoadingFeedsComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_feeds_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSPINNERCARD: {
        if ("layout/loading_spinner_card_0".equals(tag)) {
          return new LoadingSpinnerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_spinner_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGININPUTCOLLECTORFRAGMENT: {
        if ("layout/login_input_collector_fragment_0".equals(tag)) {
          // login_input_collector_fragment builds LoginRegistrationBindingImpl, and
          // login_multitenant_input_collector_view (109) builds
          // MultitenantRegistrationBindingImpl. Both input collector layouts are therefore bound
          // by Registration classes.
          return new LoginRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_input_collector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTISTATEVIEW: {
        if ("layout/login_multi_state_view_0".equals(tag)) {
          // login_multi_state_view builds LoginViewModelImpl, while login_multitenant_view (110)
          // builds LoginMultitenantViewModelImpl.
          return new LoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multi_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW: {
        if ("layout/login_multitenant_input_collector_view_0".equals(tag)) {
          return new MultitenantRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_input_collector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTITENANTVIEW: {
        if ("layout/login_multitenant_view_0".equals(tag)) {
          return new LoginMultitenantViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINNOTIFICATIONFRAGMENT: {
        if ("layout/login_notification_fragment_0".equals(tag)) {
          return new LoginNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPILLLAYOUT: {
        if ("layout/login_pill_layout_0".equals(tag)) {
          // login_pill_layout builds PillViewBindingImpl, a class name without Login.
          return new PillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_pill_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSSOFRAGMENT: {
        if ("layout/login_sso_fragment_0".equals(tag)) {
          return new LoginSSOBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_sso_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPROFILEGROUPCONTAINER: {
        if ("layout/main_profile_group_container_0".equals(tag)) {
          return new MainProfileGroupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_group_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPROFILETEXTINPUTFIELDITEM: {
        if ("layout/main_profile_text_input_field_item_0".equals(tag)) {
          return new MainProfileTextInputFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_text_input_field_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORGCHARTPROFILEITEM: {
        if ("layout/org_chart_profile_item_0".equals(tag)) {
          return new OrgChartProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for org_chart_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONDIALOG: {
        if ("layout/permission_dialog_0".equals(tag)) {
          return new PermissionDialogViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERACTIVITY: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLISTACTIVITY: {
        if ("layout/program_list_activity_0".equals(tag)) {
          // program_list_activity builds ProgramListBindingImpl, and program_list_row (120) builds
          // ProgramListRowBindingImpl.
          return new ProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLISTROW: {
        if ("layout/program_list_row_0".equals(tag)) {
          return new ProgramListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTEDCHANNELLISTCARD: {
        if ("layout/promoted_channel_list_card_0".equals(tag)) {
          // promoted_channel_list_card builds PromotedChannelCardViewModelImpl, a class name
          // without List.
          return new PromotedChannelCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_channel_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDATEPICKER: {
        if ("layout/question_date_picker_0".equals(tag)) {
          // The three question_ layouts build QuestionsCardDatePickerViewModelImpl,
          // QuestionsCardDropDownVieModelImpl and QuestionsCardViewModelImpl. question_text maps
          // to the one whose name carries no input kind.
          return new QuestionsCardDatePickerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDROPDOWN: {
        if ("layout/question_dropdown_0".equals(tag)) {
          return new QuestionsCardDropDownVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONTEXT: {
        if ("layout/question_text_0".equals(tag)) {
          return new QuestionsCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text is invalid. Received: " + tag);
      }
      case  LAYOUT_SCIMAGEVIEW: {
        if ("layout/sc_image_view_0".equals(tag)) {
          return new ScImageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONGUARDACTIVITY: {
        if ("layout/session_guard_activity_0".equals(tag)) {
          // The three session_guard_ layouts build SessionGuardViewModelImpl,
          // BiometricsIdentityViewModelImpl and PasswordLoginViewModelImpl. Only the activity
          // layout's class includes the session guard name.
          return new SessionGuardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONGUARDFRAGMENT: {
        if ("layout/session_guard_fragment_0".equals(tag)) {
          return new BiometricsIdentityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONGUARDPASSWORDFRAGMENT: {
        if ("layout/session_guard_password_fragment_0".equals(tag)) {
          return new PasswordLoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREROW: {
        if ("layout/share_row_0".equals(tag)) {
          return new ShareListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTCARD: {
        if ("layout/short_list_card_0".equals(tag)) {
          // short_list_card builds ShortlistCardBindingImpl, and short_list_card_profile (131)
          // builds ProfileShortlistCardBindingImpl. user_profile_shortlist_card (141) builds
          // ProfileShortlistCardViewModelImpl, so the last two class names differ only in their
          // ending.
          return new ShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTCARDPROFILE: {
        if ("layout/short_list_card_profile_0".equals(tag)) {
          return new ProfileShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTROW: {
        if ("layout/short_list_row_0".equals(tag)) {
          // short_list_row builds ShortListRowBindingImpl, while shortlist_loading_state (133)
          // builds ShortlistLoadingStateBindingImpl. The two class names differ in the case of the
          // L.
          return new ShortListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTLOADINGSTATE: {
        if ("layout/shortlist_loading_state_0".equals(tag)) {
          return new ShortlistLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortlist_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERIMAGEVIEW: {
        if ("layout/slider_image_view_0".equals(tag)) {
          return new SliderImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD: {
        if ("layout/submission_resent_activity_shortlist_card_0".equals(tag)) {
          // submission_resent_activity_shortlist_card builds
          // SubmissionStatsShortlistCardViewModelImpl, and view_submission (145) builds
          // SubmissionMediaViewModelImpl.
          return new SubmissionStatsShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_resent_activity_shortlist_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITPREFERENCESBOTTOMSHEET: {
        if ("layout/submit_preferences_bottom_sheet_0".equals(tag)) {
          return new SubmitPreferencesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_preferences_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILECAROUSELCARD: {
        if ("layout/user_profile_carousel_card_0".equals(tag)) {
          // user_profile_carousel_card builds ProfileCardViewModelImpl.
          return new ProfileCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_carousel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEGROUPINFOSHORTLISTCARD: {
        if ("layout/user_profile_group_info_shortlist_card_0".equals(tag)) {
          return new UserProfileGroupInfoShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_group_info_shortlist_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILELOADINGSTATE: {
        if ("layout/user_profile_loading_state_0".equals(tag)) {
          return new UserProfileLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILESHORTLISTCARD: {
        if ("layout/user_profile_shortlist_card_0".equals(tag)) {
          return new ProfileShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_shortlist_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLEACTIONS: {
        if ("layout/view_article_actions_0".equals(tag)) {
          return new ViewArticleActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTAVATAR: {
        if ("layout/view_assistant_avatar_0".equals(tag)) {
          return new ViewAssistantAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTRUNCOMMAND: {
        if ("layout/view_assistant_run_command_0".equals(tag)) {
          return new ViewAssistantRunCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_run_command is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSION: {
        if ("layout/view_submission_0".equals(tag)) {
          return new SubmissionMediaViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTLCACTION: {
        if ("layout/view_tlc_action_0".equals(tag)) {
          return new ViewTlcActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tlc_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTLCITEM: {
        if ("layout/view_tlc_item_0".equals(tag)) {
          // Local id 147 is the highest. Adding a layout takes a new constant, a put in each
          // layout table and a case here, and works as long as the new id stays at or below 150.
          return new ViewTlcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tlc_item is invalid. Received: " + tag);
      }
    }
    // Reached when called directly with an id outside 101 to 147, or with 148 to 150 from
    // getDataBinder, since those ids have no cases.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views, and consults only the tag of the
   * first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index exception can arise.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path: 0 means the layout is not listed, and then no tag
    // is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout whose first root has no tag fails with the same RuntimeException as the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns two further mappers, the base adapters mapper from the androidx data binding library
   * and the mediaPicker package's mapper, for the data binding runtime to consult alongside this
   * one. A new list with fresh instances is built on each call, and the capacity of 2 matches the
   * two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mediaPicker package's mapper also shares this class's simple name, hence the full
    // package path.
    result.add(new com.weldatra.advodroid.mediaPicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the property name for a binding id in InnerBrLookup. SparseArray.get returns null for
   * an id that was never put, so any id below 0 or above 162 gives null. Example: 29 gives
   * "checked", and 162 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a root view's tag string back to its R.layout id. Example: "layout/toolbar_0" gives
   * R.layout.toolbar, while "layout/toolbar_1" or a null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException. 0 is
    // never a valid resource id, so callers can read it as not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the binding property names by id, in a static table filled once when the class is first
   * used. Ids run from 0 to 162 without gaps, and the capacity of 163 matches that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(163);

    static {
      // Id 0 is "_all" and is put first. The other names follow in alphabetical order from id 1,
      // and because the keys rise with every put, each entry lands at the end of the array.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "actionListener");
      sKeys.put(3, "answerText");
      sKeys.put(4, "attribution");
      sKeys.put(5, "attributionText");
      sKeys.put(6, "authButtonEnable");
      sKeys.put(7, "author");
      sKeys.put(8, "authorType");
      sKeys.put(9, "avatar");
      sKeys.put(10, "avatarInfo");
      sKeys.put(11, "avatarResource");
      sKeys.put(12, "avatarUrl");
      sKeys.put(13, "backgroundColor");
      sKeys.put(14, "bannerUrl");
      sKeys.put(15, "birthDay");
      sKeys.put(16, "brandName");
      sKeys.put(17, "button1Text");
      sKeys.put(18, "button2Text");
      sKeys.put(19, "button3Text");
      sKeys.put(20, "buttonEnable");
      sKeys.put(21, "buttonHandler");
      sKeys.put(22, "buttonText");
      sKeys.put(23, "callback");
      sKeys.put(24, "cardClickHandler");
      sKeys.put(25, "carouselPromotedChannelCards");
      sKeys.put(26, "categories");
      sKeys.put(27, "channelDescription");
      sKeys.put(28, "channelName");
      sKeys.put(29, "checked");
      sKeys.put(30, "clickHandler");
      sKeys.put(31, "commandPromptText");
      sKeys.put(32, "commonMessageString");
      sKeys.put(33, "coverImageUrl");
      sKeys.put(34, "createdAt");
      sKeys.put(35, "currentPage");
      sKeys.put(36, "currentSelectedImageUrl");
      sKeys.put(37, "currentSelectedText");
      sKeys.put(38, "currentSelectionPosition");
      sKeys.put(39, "currentlySelected");
      sKeys.put(40, "data");
      sKeys.put(41, "dataTable");
      sKeys.put(42, "description");
      sKeys.put(43, "displayButton");
      sKeys.put(44, "displayDate");
      sKeys.put(45, "displayHelpText");
      sKeys.put(46, "displayProgressBar");
      sKeys.put(47, "displaySigninButton");
      sKeys.put(48, "displaySubmitButton");
      sKeys.put(49, "displayTabs");
      sKeys.put(50, "dividerInVisibile");
      sKeys.put(51, "emptyImage");
      sKeys.put(52, "emptyState");
      sKeys.put(53, "enabled");
      sKeys.put(54, "endpoint");
      sKeys.put(55, "errorText");
      sKeys.put(56, "failureText");
      sKeys.put(57, "feedItem");
      sKeys.put(58, "feedItemCount");
      sKeys.put(59, "feedSource");
      sKeys.put(60, "fetcher");
      sKeys.put(61, "firstName");
      sKeys.put(62, "fm");
      sKeys.put(63, "focusChangeListener");
      sKeys.put(64, "followStatus");
      sKeys.put(65, "followerCount");
      sKeys.put(66, "groups");
      sKeys.put(67, "guestLoginText");
      sKeys.put(68, "headerData");
      sKeys.put(69, "helpText");
      sKeys.put(70, "hiddenFields");
      sKeys.put(71, "hideImage");
      sKeys.put(72, "htmlData");
      sKeys.put(73, "iconUrl");
      sKeys.put(74, "id");
      sKeys.put(75, "imageBackgroundColor");
      sKeys.put(76, "imageUrl");
      sKeys.put(77, "input2Text");
      sKeys.put(78, "inputText");
      sKeys.put(79, "integrationType");
      sKeys.put(80, "interactor");
      sKeys.put(81, "isCurrentUser");
      sKeys.put(82, "isDeeplink");
      sKeys.put(83, "isKeyGuardAuthStage");
      sKeys.put(84, "isRegisterStage");
      sKeys.put(85, "isRequiredQuestion");
      sKeys.put(86, "isSelected");
      sKeys.put(87, "isViewed");
      sKeys.put(88, "items");
      sKeys.put(89, "landingPageTabs");
      sKeys.put(90, "lastName");
      sKeys.put(91, "loadingNewData");
      sKeys.put(92, "loginButtonHandler");
      sKeys.put(93, "loginType");
      sKeys.put(94, "messageModelV3");
      sKeys.put(95, "name");
      sKeys.put(96, "noteBorderColor");
      sKeys.put(97, "noteColor");
      sKeys.put(98, "noteColorType");
      sKeys.put(99, "noteEditType");
      sKeys.put(100, "noteTextColor");
      sKeys.put(101, "options");
      sKeys.put(102, "packageInfo");
      sKeys.put(103, "parsedImageBgColor");
      sKeys.put(104, "passwordRulesText");
      sKeys.put(105, "passwordText");
      sKeys.put(106, "percentResult");
      sKeys.put(107, "pollIcon");
      sKeys.put(108, "position");
      sKeys.put(109, "primaryText");
      sKeys.put(110, "privateProfile");
      sKeys.put(111, "profileClickHandler");
      sKeys.put(112, "profileData");
      sKeys.put(113, "profileId");
      sKeys.put(114, "profileMainInfo");
      sKeys.put(115, "proflieOnClick");
      sKeys.put(116, "programImageUrl");
      sKeys.put(117, "programName");
      sKeys.put(118, "promoteText");
      sKeys.put(119, "pronouns");
      sKeys.put(120, "publishedAtText");
      sKeys.put(121, "questionObject");
      sKeys.put(122, "questionText");
      sKeys.put(123, "reactionCounts");
      sKeys.put(124, "registrationComplete");
      sKeys.put(125, "resolveInfo");
      sKeys.put(126, "resourceId");
      sKeys.put(127, "saveButtonDisabled");
      sKeys.put(128, "searchDelegate");
      sKeys.put(129, "secondaryText");
      sKeys.put(130, "seeAllClick");
      sKeys.put(131, "selected");
      sKeys.put(132, "selectedOptionType");
      sKeys.put(133, "shortLisType");
      sKeys.put(134, "showEmptyState");
      sKeys.put(135, "showSeeAll");
      sKeys.put(136, "startDate");
      sKeys.put(137, "statusMessage");
      sKeys.put(138, "stopLoadingAnimation");
      sKeys.put(139, "subject");
      sKeys.put(140, "submissionError");
      sKeys.put(141, "submissionInProcess");
      sKeys.put(142, "submissionViewModel");
      sKeys.put(143, "suggestion");
      sKeys.put(144, "termsAndConditionsAccepted");
      sKeys.put(145, "text");
      sKeys.put(146, "textBlob");
      sKeys.put(147, "textLeft");
      sKeys.put(148, "textRight");
      sKeys.put(149, "title");
      sKeys.put(150, "titleSecondaryText");
      sKeys.put(151, "titleText");
      sKeys.put(152, "type");
      sKeys.put(153, "unviewedCount");
      sKeys.put(154, "updatedAt");
      sKeys.put(155, "useCoverImage");
      sKeys.put(156, "userAvatar");
      sKeys.put(157, "userAvatarUri");
      sKeys.put(158, "userNameText");
      sKeys.put(159, "videoDurationText");
      sKeys.put(160, "viewAllEndpoint");
      sKeys.put(161, "viewAttachedToRecyclerView");
      // Id 162 is the highest key, so convertBrIdToString returns null for anything above it.
      sKeys.put(162, "viewModel");
    }

    /**
     * Private, so the class serves only as a holder for the static sKeys table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverses the tag checks in the bind methods: each key is the exact tag string a case compares
   * against, and each value is the R.layout id. A HashMap given capacity 147 gets 256 buckets and
   * a resize threshold of 192, so the 147 puts never trigger a resize.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Each key must match the literal in the corresponding case character for character. A
      // differing key would make getLayoutId return 0 for a view that getDataBinder still binds.
      sKeys.put("layout/activity_article_editing_0", com.weldatra.advodroid.R.layout.activity_article_editing);
      sKeys.put("layout/activity_assistant_explore_0", com.weldatra.advodroid.R.layout.activity_assistant_explore);
      sKeys.put("layout/activity_channel_feeds_0", com.weldatra.advodroid.R.layout.activity_channel_feeds);
      sKeys.put("layout/activity_channels_selection_0", com.weldatra.advodroid.R.layout.activity_channels_selection);
      sKeys.put("layout/activity_confirm_identity_0", com.weldatra.advodroid.R.layout.activity_confirm_identity);
      sKeys.put("layout/activity_content_list_0", com.weldatra.advodroid.R.layout.activity_content_list);
      sKeys.put("layout/activity_edit_profile_about_0", com.weldatra.advodroid.R.layout.activity_edit_profile_about);
      sKeys.put("layout/activity_feed_webview_0", com.weldatra.advodroid.R.layout.activity_feed_webview);
      sKeys.put("layout/activity_main_bottom_nav_0", com.weldatra.advodroid.R.layout.activity_main_bottom_nav);
      sKeys.put("layout/activity_note_0", com.weldatra.advodroid.R.layout.activity_note);
      sKeys.put("layout/activity_org_chart_0", com.weldatra.advodroid.R.layout.activity_org_chart);
      sKeys.put("layout/activity_submit_content_0", com.weldatra.advodroid.R.layout.activity_submit_content);
      sKeys.put("layout/alert_privacy_0", com.weldatra.advodroid.R.layout.alert_privacy);
      sKeys.put("layout/all_commands_fragment_layout_0", com.weldatra.advodroid.R.layout.all_commands_fragment_layout);
      sKeys.put("layout/all_tlc_links_fragment_layout_0", com.weldatra.advodroid.R.layout.all_tlc_links_fragment_layout);
      sKeys.put("layout/assistant_command_auto_complete_item_0", com.weldatra.advodroid.R.layout.assistant_command_auto_complete_item);
      sKeys.put("layout/assistant_commands_item_layout_0", com.weldatra.advodroid.R.layout.assistant_commands_item_layout);
      sKeys.put("layout/assistant_content_activity_0", com.weldatra.advodroid.R.layout.assistant_content_activity);
      sKeys.put("layout/assistant_content_screen_commands_layout_item_0", com.weldatra.advodroid.R.layout.assistant_content_screen_commands_layout_item);
      sKeys.put("layout/assistant_content_screen_resorces_layout_item_0", com.weldatra.advodroid.R.layout.assistant_content_screen_resorces_layout_item);
      sKeys.put("layout/assistant_details_fragment_0", com.weldatra.advodroid.R.layout.assistant_details_fragment);
      sKeys.put("layout/assistant_discover_item_view_0", com.weldatra.advodroid.R.layout.assistant_discover_item_view);
      sKeys.put("layout/assistant_explore_fragment_0", com.weldatra.advodroid.R.layout.assistant_explore_fragment);
      sKeys.put("layout/assistant_inbox_fragment_layout_0", com.weldatra.advodroid.R.layout.assistant_inbox_fragment_layout);
      sKeys.put("layout/assistant_landing_card_apps_0", com.weldatra.advodroid.R.layout.assistant_landing_card_apps);
      sKeys.put("layout/assistant_landing_card_empty_state_0", com.weldatra.advodroid.R.layout.assistant_landing_card_empty_state);
      sKeys.put("layout/assistant_landing_card_inbox_0", com.weldatra.advodroid.R.layout.assistant_landing_card_inbox);
      sKeys.put("layout/assistant_landing_card_notifications_0", com.weldatra.advodroid.R.layout.assistant_landing_card_notifications);
      sKeys.put("layout/assistant_landing_card_quick_actions_0", com.weldatra.advodroid.R.layout.assistant_landing_card_quick_actions);
      sKeys.put("layout/assistant_landing_card_services_0", com.weldatra.advodroid.R.layout.assistant_landing_card_services);
      sKeys.put("layout/assistant_landing_card_todos_0", com.weldatra.advodroid.R.layout.assistant_landing_card_todos);
      sKeys.put("layout/assistant_landing_empty_notifications_0", com.weldatra.advodroid.R.layout.assistant_landing_empty_notifications);
      sKeys.put("layout/assistant_landing_explore_empty_state_0", com.weldatra.advodroid.R.layout.assistant_landing_explore_empty_state);
      sKeys.put("layout/assistant_landing_fragment_0", com.weldatra.advodroid.R.layout.assistant_landing_fragment);
      sKeys.put("layout/assistant_landing_header_0", com.weldatra.advodroid.R.layout.assistant_landing_header);
      sKeys.put("layout/assistant_landing_inbox_empty_state_0", com.weldatra.advodroid.R.layout.assistant_landing_inbox_empty_state);
      sKeys.put("layout/assistant_landing_inbox_error_state_0", com.weldatra.advodroid.R.layout.assistant_landing_inbox_error_state);
      sKeys.put("layout/assistant_landing_inbox_loading_state_0", com.weldatra.advodroid.R.layout.assistant_landing_inbox_loading_state);
      sKeys.put("layout/assistant_landing_item_apps_0", com.weldatra.advodroid.R.layout.assistant_landing_item_apps);
      sKeys.put("layout/assistant_landing_item_inbox_0", com.weldatra.advodroid.R.layout.assistant_landing_item_inbox);
      sKeys.put("layout/assistant_landing_item_inbox_empty_0", com.weldatra.advodroid.R.layout.assistant_landing_item_inbox_empty);
      sKeys.put("layout/assistant_landing_item_notification_0", com.weldatra.advodroid.R.layout.assistant_landing_item_notification);
      sKeys.put("layout/assistant_landing_item_quick_action_0", com.weldatra.advodroid.R.layout.assistant_landing_item_quick_action);
      sKeys.put("layout/assistant_landing_item_services_0", com.weldatra.advodroid.R.layout.assistant_landing_item_services);
      sKeys.put("layout/assistant_landing_item_todos_0", com.weldatra.advodroid.R.layout.assistant_landing_item_todos);
      sKeys.put("layout/assistant_landing_loading_0", com.weldatra.advodroid.R.layout.assistant_landing_loading);
      sKeys.put("layout/assistant_last_searches_0", com.weldatra.advodroid.R.layout.assistant_last_searches);
      sKeys.put("layout/assistant_notifications_fragment_0", com.weldatra.advodroid.R.layout.assistant_notifications_fragment);
      sKeys.put("layout/assistant_poll_0", com.weldatra.advodroid.R.layout.assistant_poll);
      sKeys.put("layout/assistant_poll_button_0", com.weldatra.advodroid.R.layout.assistant_poll_button);
      sKeys.put("layout/assistant_poll_button_with_image_0", com.weldatra.advodroid.R.layout.assistant_poll_button_with_image);
      sKeys.put("layout/assistant_poll_stars_0", com.weldatra.advodroid.R.layout.assistant_poll_stars);
      sKeys.put("layout/assistant_resource_item_view_0", com.weldatra.advodroid.R.layout.assistant_resource_item_view);
      sKeys.put("layout/assistant_search_fragment_0", com.weldatra.advodroid.R.layout.assistant_search_fragment);
      // The key keeps the layout name assistant_sevices_intro_layout exactly as in R.layout and in
      // the bindSecondGroup literal.
      sKeys.put("layout/assistant_sevices_intro_layout_0", com.weldatra.advodroid.R.layout.assistant_sevices_intro_layout);
      sKeys.put("layout/assistant_tlc_item_0", com.weldatra.advodroid.R.layout.assistant_tlc_item);
      sKeys.put("layout/base_feeds_list_layout_0", com.weldatra.advodroid.R.layout.base_feeds_list_layout);
      sKeys.put("layout/base_fragment_container_0", com.weldatra.advodroid.R.layout.base_fragment_container);
      sKeys.put("layout/base_fragment_container_no_toolbar_0", com.weldatra.advodroid.R.layout.base_fragment_container_no_toolbar);
      sKeys.put("layout/base_fragment_toolbar_layout_0", com.weldatra.advodroid.R.layout.base_fragment_toolbar_layout);
      sKeys.put("layout/carousel_following_footer_card_0", com.weldatra.advodroid.R.layout.carousel_following_footer_card);
      sKeys.put("layout/carousel_full_screen_item_0", com.weldatra.advodroid.R.layout.carousel_full_screen_item);
      sKeys.put("layout/carousel_header_card_0", com.weldatra.advodroid.R.layout.carousel_header_card);
      sKeys.put("layout/channels_loading_state_0", com.weldatra.advodroid.R.layout.channels_loading_state);
      sKeys.put("layout/command_search_examples_0", com.weldatra.advodroid.R.layout.command_search_examples);
      sKeys.put("layout/common_guest_state_0", com.weldatra.advodroid.R.layout.common_guest_state);
      sKeys.put("layout/common_multi_state_empty_view_0", com.weldatra.advodroid.R.layout.common_multi_state_empty_view);
      sKeys.put("layout/common_multi_state_error_view_0", com.weldatra.advodroid.R.layout.common_multi_state_error_view);
      sKeys.put("layout/content_list_fragment_0", com.weldatra.advodroid.R.layout.content_list_fragment);
      sKeys.put("layout/custom_share_drawer_0", com.weldatra.advodroid.R.layout.custom_share_drawer);
      sKeys.put("layout/edit_profile_group_container_0", com.weldatra.advodroid.R.layout.edit_profile_group_container);
      sKeys.put("layout/edit_profile_spinner_field_item_0", com.weldatra.advodroid.R.layout.edit_profile_spinner_field_item);
      sKeys.put("layout/edit_profile_switch_field_item_0", com.weldatra.advodroid.R.layout.edit_profile_switch_field_item);
      sKeys.put("layout/edit_profile_text_area_item_0", com.weldatra.advodroid.R.layout.edit_profile_text_area_item);
      sKeys.put("layout/edit_profile_text_input_field_item_0", com.weldatra.advodroid.R.layout.edit_profile_text_input_field_item);
      sKeys.put("layout/feeds_fragment_0", com.weldatra.advodroid.R.layout.feeds_fragment);
      sKeys.put("layout/fragmen_user_profile_edit_0", com.weldatra.advodroid.R.layout.fragmen_user_profile_edit);
      sKeys.put("layout/fragment_channel_about_0", com.weldatra.advodroid.R.layout.fragment_channel_about);
      sKeys.put("layout/fragment_dialog_url_entry_0", com.weldatra.advodroid.R.layout.fragment_dialog_url_entry);
      sKeys.put("layout/fragment_main_menu_0", com.weldatra.advodroid.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_trim_video_0", com.weldatra.advodroid.R.layout.fragment_trim_video);
      sKeys.put("layout/fragment_user_profile_0", com.weldatra.advodroid.R.layout.fragment_user_profile);
      sKeys.put("layout/item_assistant_bot_items_0", com.weldatra.advodroid.R.layout.item_assistant_bot_items);
      sKeys.put("layout/item_assistant_bot_items_vertical_0", com.weldatra.advodroid.R.layout.item_assistant_bot_items_vertical);
      sKeys.put("layout/item_assistant_bot_message_0", com.weldatra.advodroid.R.layout.item_assistant_bot_message);
      sKeys.put("layout/item_assistant_bot_progress_0", com.weldatra.advodroid.R.layout.item_assistant_bot_progress);
      sKeys.put("layout/item_assistant_carousel_channel_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_channel);
      sKeys.put("layout/item_assistant_carousel_feed_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_feed);
      sKeys.put("layout/item_assistant_carousel_link_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_link);
      sKeys.put("layout/item_assistant_carousel_poll_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_poll);
      sKeys.put("layout/item_assistant_carousel_profile_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_profile);
      sKeys.put("layout/item_assistant_carousel_summary_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_summary);
      sKeys.put("layout/item_assistant_carousel_view_all_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_view_all);
      sKeys.put("layout/item_assistant_content_acknowledg_0", com.weldatra.advodroid.R.layout.item_assistant_content_acknowledg);
      sKeys.put("layout/item_assistant_data_table_0", com.weldatra.advodroid.R.layout.item_assistant_data_table);
      sKeys.put("layout/item_assistant_error_message_0", com.weldatra.advodroid.R.layout.item_assistant_error_message);
      sKeys.put("layout/item_assistant_html_message_0", com.weldatra.advodroid.R.layout.item_assistant_html_message);
      sKeys.put("layout/item_assistant_landing_empty_options_0", com.weldatra.advodroid.R.layout.item_assistant_landing_empty_options);
      sKeys.put("layout/item_assistant_landing_services_chip_0", com.weldatra.advodroid.R.layout.item_assistant_landing_services_chip);
      sKeys.put("layout/item_assistant_last_search_0", com.weldatra.advodroid.R.layout.item_assistant_last_search);
      sKeys.put("layout/item_assistant_notification_0", com.weldatra.advodroid.R.layout.item_assistant_notification);
      sKeys.put("layout/item_assistant_summary_0", com.weldatra.advodroid.R.layout.item_assistant_summary);
      sKeys.put("layout/item_assistant_todo_0", com.weldatra.advodroid.R.layout.item_assistant_todo);
      sKeys.put("layout/item_assistant_user_message_0", com.weldatra.advodroid.R.layout.item_assistant_user_message);
      sKeys.put("layout/loading_feeds_compose_0", com.weldatra.advodroid.R.layout.loading_feeds_compose);
      sKeys.put("layout/loading_spinner_card_0", com.weldatra.advodroid.R.layout.loading_spinner_card);
      sKeys.put("layout/login_input_collector_fragment_0", com.weldatra.advodroid.R.layout.login_input_collector_fragment);
      sKeys.put("layout/login_multi_state_view_0", com.weldatra.advodroid.R.layout.login_multi_state_view);
      sKeys.put("layout/login_multitenant_input_collector_view_0", com.weldatra.advodroid.R.layout.login_multitenant_input_collector_view);
      sKeys.put("layout/login_multitenant_view_0", com.weldatra.advodroid.R.layout.login_multitenant_view);
      sKeys.put("layout/login_notification_fragment_0", com.weldatra.advodroid.R.layout.login_notification_fragment);
      sKeys.put("layout/login_pill_layout_0", com.weldatra.advodroid.R.layout.login_pill_layout);
      sKeys.put("layout/login_sso_fragment_0", com.weldatra.advodroid.R.layout.login_sso_fragment);
      sKeys.put("layout/main_profile_group_container_0", com.weldatra.advodroid.R.layout.main_profile_group_container);
      sKeys.put("layout/main_profile_text_input_field_item_0", com.weldatra.advodroid.R.layout.main_profile_text_input_field_item);
      sKeys.put("layout/org_chart_profile_item_0", com.weldatra.advodroid.R.layout.org_chart_profile_item);
      sKeys.put("layout/permission_dialog_0", com.weldatra.advodroid.R.layout.permission_dialog);
      sKeys.put("layout/player_activity_0", com.weldatra.advodroid.R.layout.player_activity);
      sKeys.put("layout/program_list_activity_0", com.weldatra.advodroid.R.layout.program_list_activity);
      sKeys.put("layout/program_list_row_0", com.weldatra.advodroid.R.layout.program_list_row);
      sKeys.put("layout/promoted_channel_list_card_0", com.weldatra.advodroid.R.layout.promoted_channel_list_card);
      sKeys.put("layout/question_date_picker_0", com.weldatra.advodroid.R.layout.question_date_picker);
      sKeys.put("layout/question_dropdown_0", com.weldatra.advodroid.R.layout.question_dropdown);
      sKeys.put("layout/question_text_0", com.weldatra.advodroid.R.layout.question_text);
      sKeys.put("layout/sc_image_view_0", com.weldatra.advodroid.R.layout.sc_image_view);
      sKeys.put("layout/session_guard_activity_0", com.weldatra.advodroid.R.layout.session_guard_activity);
      sKeys.put("layout/session_guard_fragment_0", com.weldatra.advodroid.R.layout.session_guard_fragment);
      sKeys.put("layout/session_guard_password_fragment_0", com.weldatra.advodroid.R.layout.session_guard_password_fragment);
      sKeys.put("layout/share_row_0", com.weldatra.advodroid.R.layout.share_row);
      sKeys.put("layout/short_list_card_0", com.weldatra.advodroid.R.layout.short_list_card);
      sKeys.put("layout/short_list_card_profile_0", com.weldatra.advodroid.R.layout.short_list_card_profile);
      sKeys.put("layout/short_list_row_0", com.weldatra.advodroid.R.layout.short_list_row);
      sKeys.put("layout/shortlist_loading_state_0", com.weldatra.advodroid.R.layout.shortlist_loading_state);
      sKeys.put("layout/slider_image_view_0", com.weldatra.advodroid.R.layout.slider_image_view);
      sKeys.put("layout/submission_resent_activity_shortlist_card_0", com.weldatra.advodroid.R.layout.submission_resent_activity_shortlist_card);
      sKeys.put("layout/submit_preferences_bottom_sheet_0", com.weldatra.advodroid.R.layout.submit_preferences_bottom_sheet);
      sKeys.put("layout/toolbar_0", com.weldatra.advodroid.R.layout.toolbar);
      sKeys.put("layout/user_profile_carousel_card_0", com.weldatra.advodroid.R.layout.user_profile_carousel_card);
      sKeys.put("layout/user_profile_group_info_shortlist_card_0", com.weldatra.advodroid.R.layout.user_profile_group_info_shortlist_card);
      sKeys.put("layout/user_profile_loading_state_0", com.weldatra.advodroid.R.layout.user_profile_loading_state);
      sKeys.put("layout/user_profile_shortlist_card_0", com.weldatra.advodroid.R.layout.user_profile_shortlist_card);
      sKeys.put("layout/view_article_actions_0", com.weldatra.advodroid.R.layout.view_article_actions);
      sKeys.put("layout/view_assistant_avatar_0", com.weldatra.advodroid.R.layout.view_assistant_avatar);
      sKeys.put("layout/view_assistant_run_command_0", com.weldatra.advodroid.R.layout.view_assistant_run_command);
      sKeys.put("layout/view_submission_0", com.weldatra.advodroid.R.layout.view_submission);
      sKeys.put("layout/view_tlc_action_0", com.weldatra.advodroid.R.layout.view_tlc_action);
      // Last of 147 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP and the LAYOUT_
      // constants, which keeps getLayoutId and getDataBinder covering the same layouts.
      sKeys.put("layout/view_tlc_item_0", com.weldatra.advodroid.R.layout.view_tlc_item);
    }

    /**
     * Private for the same reason as in InnerBrLookup: only the static sKeys table is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
