/*
 * Comparator that orders gifts by the first letter TextSpellUtils gives for each name, using an
 * English-locale Collator.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.utils.TextSpellUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

final class GiftNameComparator<T> implements Comparator<GiftBean> {
    public static final GiftNameComparator INSTANCE = new GiftNameComparator();

    GiftNameComparator() {
    }

    @Override
    public final int compare(GiftBean giftBean, GiftBean giftBean2) {
        String name = giftBean.getName();
        String str = null;
        String firstLetter = name != null ? TextSpellUtils.INSTANCE.getFirstLetter(name) : null;
        String name2 = giftBean2.getName();
        if (name2 != null) {
            str = TextSpellUtils.INSTANCE.getFirstLetter(name2);
        }
        // A null name or letter compares as the empty string, so it sorts before any letter; two
        // names with the same first letter compare as equal.
        return Collator.getInstance(Locale.ENGLISH).compare(firstLetter != null ? firstLetter : "", str != null ? str : "");
    }
}
