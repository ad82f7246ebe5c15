/*
 * Builds a lookup table that turns each RoundedCornersTransformation.CornerType into a fixed int
 * from 1 to 15. The table is filled once, in the static initializer, when the class loads, so code
 * in the package can switch on plain ints instead of on the enum.
 */
package com.telvatia.platform.gamebox.ui.view;

/**
 * CornerType 的映射类，为包内其他类提供服务
 */
public final class CornerTypeMapping {

    /**
     * The array is indexed by ordinal and sized to the enum's full constant count, so any constant
     * not assigned below keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RoundedCornersTransformation.CornerType.values().length];

    static {
        // Each int comes from the order of these lines, not from the ordinal, so reordering the
        // enum keeps every mapping. For example, ALL always gives 1 and DIAGONAL_FROM_TOP_RIGHT
        // gives 15.
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.ALL.ordinal()] = 1;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.TOP_LEFT.ordinal()] = 2;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.TOP_RIGHT.ordinal()] = 3;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.TOP.ordinal()] = 6;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.BOTTOM.ordinal()] = 7;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.LEFT.ordinal()] = 8;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.RIGHT.ordinal()] = 9;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        $EnumSwitchMapping$0[RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
    }
}
