package com.miterio.esignature.toolbar;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_toolbar_add = 2131165546;
        public static int ic_toolbar_add_package = 2131165547;
        public static int ic_toolbar_back = 2131165548;
        public static int ic_toolbar_bin = 2131165549;
        public static int ic_toolbar_move = 2131165550;
        public static int ic_toolbar_one_column = 2131165551;
        public static int ic_toolbar_pensill = 2131165552;
        public static int ic_toolbar_premium = 2131165553;
        public static int ic_toolbar_save = 2131165554;
        public static int ic_toolbar_scan_photo = 2131165555;
        public static int ic_toolbar_share = 2131165556;
        public static int ic_toolbar_two_column = 2131165557;

        private drawable() {
        }
    }

    public static final class id {
        public static int tbCenterImage = 2131297125;
        public static int tbDelete = 2131297126;
        public static int tbEdit = 2131297127;
        public static int tbFolder = 2131297128;
        public static int tbImageSave = 2131297129;
        public static int tbLeftImage = 2131297130;
        public static int tbRightImage = 2131297131;
        public static int tbShare = 2131297132;
        public static int tbToolbar = 2131297133;

        private id() {
        }
    }

    public static final class layout {
        public static int tool_bar = 2131493052;

        private layout() {
        }
    }
}
