/*
 * Shows a multi-choice dialog of the explore-tab channels, ticks the ones whose names arrive in
 * the arguments, and reports the outcome over the default EventBus. createInstance packs the
 * selected names into the arguments, and onCreateDialog reads them back. It then fills three lists
 * that share one index (channels, names, tick states) and seeds a selection map keyed by channel
 * id. Each tick or untick edits that map, and Confirm posts it in a SelectedChannelsEvent.
 * Whichever way the dialog closes, onDismiss posts a ChannelSelectorDismissedEvent.
 */
package com.weldatra.advodroid.ui.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.events.ChannelSelectorDismissedEvent;
import com.weldatra.advodroid.events.SelectedChannelsEvent;
import com.weldatra.advodroid.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;

/**
 *
 * It's used to show a dialog to select channels
 */

public class ChannelSelectionDialogFragment extends DialogFragment {
    private static final String CHANNEL_LIST = "Channels";
    private List<ContentChannel> mChannels;
    // Store the keys as we can't track them by index of the names array
    private Map<String, ContentChannel> mSelectedChannels = new HashMap<>();
    /**
     * Tick state per channel, at the same index as mChannels and mChannelNames, and turned into a
     * primitive boolean array for the builder.
     */
    private List<Boolean> mPreSelected = new ArrayList<>();
    private List<String> mChannelNames = new ArrayList<>();

    /**
     * Dialog Provider
     * @param savedInstanceState
     * @return Dialog for Channel selection
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ArrayList<String> mSelectedChannelNames =args.getStringArrayList(CHANNEL_LIST);
        initializeDialogData(mSelectedChannelNames);
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogTheme);
        // The names array and the tick array come from lists filled in the same loop, so the
        // position which in the click listener points at the same channel in mChannels.
        builder.setMultiChoiceItems(mChannelNames.toArray(new String[]{}),
        ArrayUtils.toPrimitive((Boolean []) mPreSelected.toArray(new Boolean[mPreSelected.size()])),
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Ticking and then unticking one channel leaves no entry, and putting an
                        // id that is already present replaces it, so the map never holds one
                        // channel twice.
                        ContentChannel channel = mChannels.get(which);
                        if (isChecked) {
                            // If the user checked the item, add it to the selected items
                            mSelectedChannels.put(channel.getId(), channel);
                        } else {
                            // If the item is already in the selected items, remove it
                            if (mSelectedChannels.containsKey(channel.getId()))
                                mSelectedChannels.remove(channel.getId());
                        }
                    }
                });
        builder.setCancelable(true);
        // Set the dialog title
        builder.setTitle(R.string.select_channels_dialog);
        builder.setNegativeButton(R.string.back, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();

            }
        });
        // AlertDialog buttons also dismiss the dialog after their listener runs, so Confirm posts
        // the selection event first and the dismissed event follows from onDismiss.
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendChannelsSelectedEvent();

            }
        });

        // Create the AlertDialog object and return it
        AlertDialog channelSelectionDialogFragment = builder.create();
        channelSelectionDialogFragment.setCanceledOnTouchOutside(true);
        return channelSelectionDialogFragment;
    }
    /**
     * Example: channels A, B and C with selected names ["B"] give names [A, B, C], ticks [false,
     * true, false] and a map holding only B under its id, so confirming without changes reports B.
     */
    private void initializeDialogData(ArrayList<String> selectedChannels )
    {
        mChannels = Util.getExploreTabChannels(getActivity());
        for (ContentChannel selectedChannel : mChannels) {
            mChannelNames.add(selectedChannel.getName());
            //This assumes channel names are unique
            if (selectedChannels.contains(selectedChannel.getName()))
            {
               mPreSelected.add(true);
                mSelectedChannels.put(selectedChannel.getId(),selectedChannel);
            } else {
                mPreSelected.add(false);
            }
        }
    }

    /**
     * Runs for Back, Confirm, the back key and a touch outside alike, so listeners get the
     * dismissed event whether or not a selection was sent.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new ChannelSelectorDismissedEvent());
    }

    /**
     * The list goes into the arguments bundle so onCreateDialog can read it, and the framework
     * keeps the arguments when it recreates the fragment.
     */
    public static ChannelSelectionDialogFragment createInstance(ArrayList<String> selectedChannels) {

        ChannelSelectionDialogFragment channelSelectionDialogFragment = new ChannelSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(CHANNEL_LIST, selectedChannels);
        channelSelectionDialogFragment.setArguments(args);
        return channelSelectionDialogFragment;
    }

    private void sendChannelsSelectedEvent() {
        EventBus.getDefault().post(new SelectedChannelsEvent(mSelectedChannels));
    }
}
