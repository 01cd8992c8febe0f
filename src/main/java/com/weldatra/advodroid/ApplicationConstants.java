package com.weldatra.advodroid;

/**
 * The app's shared constants.
 */
public final class ApplicationConstants {
    private ApplicationConstants() {
    }

    /** What changed on a post, as the lists that show it are told. */
    public enum UpdateEventType { LIKE, BOOKMARK, SHARE, LIKES_LIST, COMMENTS, CONTENT_VIEWED, EDIT }

    /** How a background action ended. */
    public enum Status { SUCCESS, FAILURE }

    public enum LikeType { LIKE, UNLIKE }

    public enum BookmarkType { BOOKMARKED, UNBOOKMARKED }

    /** Which posts of a list: all, or only the ones not read yet. */
    public enum ContentListFilterType { ALL, UNREAD }

    /** The lists of posts the content list screen shows. */
    public enum ContentListType { LIKE, BOOKMARK, RECENT }

    /** The sheets a post's action bar opens. */
    public enum BottomSheetDialogType { OVERFLOW_MENU, SHARE_DRAWER, INVITE_FRIENDS }

    public enum LocationCode { LOGIN, MY_FEED }

    /** How a picked photo is cut before it is sent: square, as for a profile photo. */
    public enum CropType { CROP_SQUARE }

    /**
     * The short lists of the profile and submit screens; a submission state's lower-cased name is
     * its list on the server (submissions/summary/{state}).
     */
    public enum ShortListType { USER_DETAILS, BOOKMARK, RECENT, FOLLOWING, PUBLISHED, PENDING, SCHEDULED, ARCHIVED, UPLOAD_IN_PROGRESS }

    /** The steps of a video upload, as its row on the submit tab shows them. */
    public enum VideoSubmissionState { COMPRESSION_VIDEO, GETTING_LINK, UPLOADING_VIDEO, SUBMITTING }

    /** The assistant's lists, each paged from its own endpoint. */
    public enum AssistantListType { NOTIFICATIONS, TODO, POLL, ANSWERED_POLLS, SERVICE }

    /** The assistant tab's tabs. */
    public enum AssistantTabsEnum { EXPLORE }

    /** What the fingerprint sensor said, as the session guard's dialog hears it. */
    public enum FingerprintRegistrationState { FINGERPRINT_SUCCESS, FINGERPRINT_CANCEL, FINGERPRINT_HELP, FINGERPRINT_FAIL,
        FINGERPRINT_TIMEOUT, FINGERPRINT_LOCKOUT }

    /** The session guard's next step. */
    public enum DeviceSessionManagerStage { KEYGUARD_LOGIN_SETUP }
}
