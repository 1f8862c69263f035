package com.telvedex.library;

public final class R {
    private R() {}

    public static final class styleable {
        public static final int[] FairySearchView = new int[]{2130968638, 2130968693, 2130968694, 2130968695, 2130968729, 2130969024, 2130969166, 2130969167, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969187, 2130969188, 2130969189, 2130969192};
        public static final int FairySearchView_backIcon = 0;
        public static final int FairySearchView_cancelText = 1;
        public static final int FairySearchView_cancelTextColor = 2;
        public static final int FairySearchView_cancelTextSize = 3;
        public static final int FairySearchView_clearIcon = 4;
        public static final int FairySearchView_maxSearchLength = 5;
        public static final int FairySearchView_searchHint = 6;
        public static final int FairySearchView_searchHintColor = 7;
        public static final int FairySearchView_searchIcon = 8;
        public static final int FairySearchView_searchText = 9;
        public static final int FairySearchView_searchTextColor = 10;
        public static final int FairySearchView_searchTextSize = 11;
        public static final int FairySearchView_searchViewHeight = 12;
        public static final int FairySearchView_showBackButton = 13;
        public static final int FairySearchView_showCancelButton = 14;
        public static final int FairySearchView_showClearButton = 15;
        public static final int FairySearchView_showSearchIcon = 16;

        private styleable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820609;
        public static final int btn_cancel_text = 2131820612;
        public static final int edit_hint = 2131820641;

        private string() {
        }
    }

    public static final class layout {
        public static final int layout_fairy_search_view = 2131493022;

        private layout() {
        }
    }

    public static final class id {
        public static final int btn_back = 2131296341;
        public static final int btn_clear = 2131296342;
        public static final int edit_search = 2131296432;
        public static final int layout_search_view = 2131296582;
        public static final int text_view_cancel = 2131296974;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_back = 2131230870;
        public static final int ic_clear = 2131230873;
        public static final int ic_search_gray = 2131230906;
        public static final int search_view_background = 2131230986;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int btn_back_margin_right = 2131165263;
        public static final int btn_cancel_text_size = 2131165264;
        public static final int btn_clear_margin_left = 2131165265;
        public static final int edit_corner_radius = 2131165368;
        public static final int edit_padding_left = 2131165369;
        public static final int edit_stroke_width = 2131165370;
        public static final int edit_text_size = 2131165371;
        public static final int search_view_height = 2131165503;
        public static final int search_view_padding_bottom = 2131165504;
        public static final int search_view_padding_right = 2131165505;
        public static final int search_view_padding_top = 2131165506;

        private dimen() {
        }
    }

    public static final class color {
        public static final int btn_cancel_text = 2131099694;
        public static final int default_background = 2131099752;
        public static final int edit_background = 2131099795;
        public static final int edit_hint_text = 2131099796;
        public static final int edit_stroke = 2131099797;
        public static final int edit_text = 2131099798;
        public static final int transparent = 2131099934;

        private color() {
        }
    }

    public static final class attr {
        public static final int backIcon = 2130968638;
        public static final int cancelText = 2130968693;
        public static final int cancelTextColor = 2130968694;
        public static final int cancelTextSize = 2130968695;
        public static final int clearIcon = 2130968729;
        public static final int maxSearchLength = 2130969024;
        public static final int searchHint = 2130969166;
        public static final int searchHintColor = 2130969167;
        public static final int searchIcon = 2130969169;
        public static final int searchText = 2130969170;
        public static final int searchTextColor = 2130969171;
        public static final int searchTextSize = 2130969172;
        public static final int searchViewHeight = 2130969173;
        public static final int showBackButton = 2130969187;
        public static final int showCancelButton = 2130969188;
        public static final int showClearButton = 2130969189;
        public static final int showSearchIcon = 2130969192;

        private attr() {
        }
    }
}
