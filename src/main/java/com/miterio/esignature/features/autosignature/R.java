package com.miterio.esignature.features.autosignature;

public final class R {

    public static final class color {
        public static int black = 2131034153;
        public static int blue = 2131034156;
        public static int cadet_blue = 2131034172;
        public static int chocolate = 2131034181;
        public static int dark_golden_rod = 2131034203;
        public static int dark_green = 2131034204;
        public static int dark_khaki = 2131034205;
        public static int dark_magenta = 2131034206;
        public static int dark_olive_green = 2131034207;
        public static int dark_red = 2131034208;
        public static int dark_slate_blue = 2131034209;
        public static int dark_slate_gray = 2131034210;
        public static int dim_gray = 2131034273;
        public static int firebrick = 2131034293;
        public static int forest_green = 2131034297;
        public static int indian_red = 2131034325;
        public static int indigo = 2131034327;
        public static int medium_violet_red = 2131034958;
        public static int midnight_blue = 2131034968;
        public static int navy = 2131035030;
        public static int olive = 2131035042;
        public static int orange_red = 2131035049;
        public static int purple = 2131035083;
        public static int red = 2131035086;
        public static int rosy_brown = 2131035089;
        public static int saddle_brown = 2131035092;
        public static int sienna = 2131035109;
        public static int slate_blue = 2131035116;
        public static int slate_gray = 2131035117;
        public static int steel_blue = 2131035122;
        public static int teal = 2131035139;

        private color() {
        }
    }

    public static final class id {
        public static int constraintLayout = 2131296477;
        public static int fasBottomBar = 2131296557;
        public static int fasButtonCancelBottomBar = 2131296558;
        public static int fasButtonDeleteTopBar = 2131296559;
        public static int fasButtonSaveBottomBar = 2131296560;
        public static int fasCard = 2131296561;
        public static int fasCheckboxBold = 2131296562;
        public static int fasCheckboxColor = 2131296563;
        public static int fasCheckboxEffect = 2131296564;
        public static int fasCheckboxItalic = 2131296565;
        public static int fasCheckboxSignStyle = 2131296566;
        public static int fasCheckboxUnderline = 2131296567;
        public static int fasGeneratedSignature = 2131296568;
        public static int fasGeneratedSignatureLayout = 2131296569;
        public static int fasHeaderToolBar = 2131296570;
        public static int fasHeaderToolBarTextEffect = 2131296571;
        public static int fasImageTopBar = 2131296572;
        public static int fasInputEdit = 2131296573;
        public static int fasLinearLayout = 2131296575;
        public static int fasMainLayout = 2131296576;
        public static int fasSelectStyle = 2131296577;
        public static int fasTextEffect = 2131296578;
        public static int fasTextStyleRecyclerView = 2131296579;
        public static int fasTextTopBar = 2131296580;
        public static int fasToolBar = 2131296581;
        public static int fasTopBar = 2131296582;
        public static int fbColorContainer = 2131296583;
        public static int fdColorRecyclerView = 2131296607;
        public static int icrCheckMark = 2131296791;
        public static int icrItemColor = 2131296792;
        public static int itsasText = 2131296843;
        public static int itsasTextStyleItem = 2131296844;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_auto_signature = 2131492923;
        public static int item_select_color = 2131492964;
        public static int item_text_style_auto_signature_element = 2131492967;

        private layout() {
        }
    }

    private R() {
    }
}
