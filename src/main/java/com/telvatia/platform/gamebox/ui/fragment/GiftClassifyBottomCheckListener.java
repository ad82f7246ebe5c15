/*
 * Check listener that sets the gift page from the tag of the newly checked button, clears the
 * first radio group, and loads gifts for that page.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.binding.GiftTabBinding;

final class GiftClassifyBottomCheckListener implements RadioGroup.OnCheckedChangeListener {
    final GiftClassifyFragment fragment;

    GiftClassifyBottomCheckListener(GiftClassifyFragment giftClassifyFragment) {
        super();
        this.fragment = giftClassifyFragment;
    }


    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
        // A callback with no checked button, such as id -1 after clearCheck, finds no view and
        // stops here.
        if (radioButton != null && radioButton.isChecked()) {
            // The tag must hold an integer string, or parseInt throws; a tag of "2" sets page 2.
            GiftClassifyFragment.setPage(this.fragment, Integer.parseInt(radioButton.getTag().toString()));
            ((GiftTabBinding) this.fragment.getMBinding()).firstGroup.clearCheck();
            // Reads the page back from the fragment, so the request uses the value just set.
            this.fragment.getViewModel().getAllGifts(GiftClassifyFragment.getPage(this.fragment));
        }
    }
}
