/*
 * Holds sixteen empty nested classes plus one nested class that exposes a single static array of
 * attribute resource ids.
 */
package com.sysaza.cleaner.lib;

public final class AttrResources {
    public static final class AttrGroupA {
    }

    public static final class AttrGroupB {
    }

    public static final class AttrGroupC {
    }

    public static final class AttrGroupD {
    }

    public static final class AttrGroupE {
    }

    public static final class AttrGroupF {
    }

    public static final class AttrGroupG {
    }

    public static final class AttrGroupH {
    }

    public static final class AttrGroupI {
    }

    public static final class AttrGroupJ {
    }

    public static final class AttrGroupK {
    }

    public static final class AttrGroupL {
    }

    public static final class AttrGroupM {
    }

    public static final class AttrGroupN {
    }

    public static final class AttrGroupO {
    }

    public static final class AttrGroupQ {
    }

    // Styleable attribute IDs
    public static final class StyleableAttrs {
        /**
         * Seven ids in ascending order; the field is final but its elements are not, so a write to
         * any slot is seen by every reader of attrIds.
         */
        public static final int[] attrIds = new int[]{2130968974, 2130968975, 2130968976, 2130968977, 2130968978,
                2130968979, 2130969467
        };
    }
}
