package com.miterio.esignature.draw;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int defaultBrushColor = 2130773308;
        public static int defaultBrushSize = 2130773309;
        public static int defaultCanvasBackgroundColor = 2130773310;
        public static int defaultCanvasBackgroundImageRes = 2130773311;
        public static int defaultEraserSize = 2130773312;
    }

    public static final class color {
        private color() {}

        public static int aliceblue = 2131034139;
        public static int antiquewhite = 2131034142;
        public static int aqua = 2131034143;
        public static int aquamarine = 2131034144;
        public static int azure = 2131034145;
        public static int beige = 2131034151;
        public static int bisque = 2131034152;
        public static int blanchedalmond = 2131034155;
        public static int blue = 2131034156;
        public static int blueviolet = 2131034157;
        public static int brown = 2131034164;
        public static int burlywood = 2131034169;
        public static int cadetblue = 2131034173;
        public static int chartreuse = 2131034180;
        public static int chocolate = 2131034181;
        public static int coral = 2131034198;
        public static int cornflowerblue = 2131034199;
        public static int cornsilk = 2131034200;
        public static int crimson = 2131034201;
        public static int cyan = 2131034202;
        public static int darkblue = 2131034211;
        public static int darkcyan = 2131034212;
        public static int darkgoldenrod = 2131034213;
        public static int darkgray = 2131034214;
        public static int darkgreen = 2131034215;
        public static int darkkhaki = 2131034216;
        public static int darkmagenta = 2131034217;
        public static int darkolivegreen = 2131034218;
        public static int darkorange = 2131034219;
        public static int darkorchid = 2131034220;
        public static int darkred = 2131034221;
        public static int darksalmon = 2131034222;
        public static int darkseagreen = 2131034223;
        public static int darkslateblue = 2131034224;
        public static int darkslategray = 2131034225;
        public static int darkturquoise = 2131034226;
        public static int darkviolet = 2131034227;
        public static int deeppink = 2131034228;
        public static int deepskyblue = 2131034229;
        public static int dimgray = 2131034274;
        public static int dodgerblue = 2131034275;
        public static int firebrick = 2131034293;
        public static int floralwhite = 2131034294;
        public static int forestgreen = 2131034298;
        public static int fuchsia = 2131034299;
        public static int gainsboro = 2131034300;
        public static int ghostwhite = 2131034301;
        public static int gold = 2131034312;
        public static int goldenrod = 2131034313;
        public static int gray = 2131034314;
        public static int green = 2131034315;
        public static int greenyellow = 2131034316;
        public static int honeydew = 2131034322;
        public static int hotpink = 2131034323;
        public static int indianred = 2131034326;
        public static int indigo = 2131034327;
        public static int ivory = 2131034334;
        public static int khaki = 2131034335;
        public static int lavender = 2131034336;
        public static int lavenderblush = 2131034337;
        public static int lawngreen = 2131034338;
        public static int lemonchiffon = 2131034339;
        public static int lightblue = 2131034341;
        public static int lightcoral = 2131034342;
        public static int lightcyan = 2131034343;
        public static int lightgoldenrodyellow = 2131034344;
        public static int lightgreen = 2131034345;
        public static int lightgrey = 2131034346;
        public static int lightpink = 2131034347;
        public static int lightsalmon = 2131034348;
        public static int lightseagreen = 2131034349;
        public static int lightskyblue = 2131034350;
        public static int lightslategray = 2131034351;
        public static int lightsteelblue = 2131034352;
        public static int lightyellow = 2131034353;
        public static int lime = 2131034354;
        public static int limegreen = 2131034355;
        public static int linen = 2131034356;
        public static int magenta = 2131034792;
        public static int maroon = 2131034793;
        public static int mediumaquamarine = 2131034959;
        public static int mediumblue = 2131034960;
        public static int mediumorchid = 2131034961;
        public static int mediumpurple = 2131034962;
        public static int mediumseagreen = 2131034963;
        public static int mediumslateblue = 2131034964;
        public static int mediumspringgreen = 2131034965;
        public static int mediumturquoise = 2131034966;
        public static int mediumvioletred = 2131034967;
        public static int midnightblue = 2131034969;
        public static int mintcream = 2131034970;
        public static int mistyrose = 2131034971;
        public static int moccasin = 2131034972;
        public static int navajowhite = 2131035028;
        public static int navy = 2131035030;
        public static int oldlace = 2131035041;
        public static int olive = 2131035042;
        public static int olivedrab = 2131035043;
        public static int orange = 2131035047;
        public static int orangered = 2131035050;
        public static int orchid = 2131035051;
        public static int palegoldenrod = 2131035054;
        public static int palegreen = 2131035055;
        public static int paleturquoise = 2131035056;
        public static int palevioletred = 2131035057;
        public static int papayawhip = 2131035058;
        public static int peachpuff = 2131035059;
        public static int peru = 2131035060;
        public static int pink = 2131035061;
        public static int plum = 2131035062;
        public static int powderblue = 2131035063;
        public static int purple = 2131035083;
        public static int red = 2131035086;
        public static int rosybrown = 2131035090;
        public static int royalblue = 2131035091;
        public static int saddlebrown = 2131035093;
        public static int salmon = 2131035094;
        public static int sandybrown = 2131035095;
        public static int seagreen = 2131035096;
        public static int seashell = 2131035097;
        public static int sienna = 2131035109;
        public static int silver = 2131035114;
        public static int skyblue = 2131035115;
        public static int slateblue = 2131035118;
        public static int slategray = 2131035119;
        public static int snow = 2131035120;
        public static int springgreen = 2131035121;
        public static int steelblue = 2131035123;
        public static int tan = 2131035138;
        public static int teal = 2131035139;
        public static int thistle = 2131035149;
        public static int tomato = 2131035151;
        public static int turquoise = 2131035157;
        public static int violet = 2131035159;
        public static int wheat = 2131035160;
        public static int whitesmoke = 2131035162;
        public static int yellow = 2131035163;
        public static int yellowgreen = 2131035164;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_clear = 2131165404;
        public static int ic_color = 2131165409;
        public static int ic_redo = 2131165504;
        public static int ic_slider_label = 2131165530;
        public static int ic_trash = 2131165558;
        public static int ic_undo = 2131165562;
        public static int image_brush_alpha_not_round = 2131165571;
        public static int image_brush_big = 2131165572;
        public static int image_brush_medium = 2131165573;
        public static int image_brush_small = 2131165574;
        public static int image_brush_splatted = 2131165575;
        public static int selector_checkbox_color = 2131165668;
        public static int selector_checkbox_eraser = 2131165670;
    }

    public static final class id {
        private id() {}

        public static int constraintLayout = 2131296477;
        public static int constraintLayout3 = 2131296478;
        public static int fbColorContainer = 2131296583;
        public static int fbColorTitleContainer = 2131296584;
        public static int fdAdjustSizeTitle = 2131296591;
        public static int fdBottomBar = 2131296592;
        public static int fdBrushSizeContainer = 2131296593;
        public static int fdBrushSizeTitleContainer = 2131296594;
        public static int fdBrushStyleContainer = 2131296595;
        public static int fdBrushStyleRecyclerView = 2131296596;
        public static int fdBrushStyleTitleContainer = 2131296597;
        public static int fdButtonAdjustSize = 2131296598;
        public static int fdButtonBrushSize = 2131296599;
        public static int fdButtonBrushStyle = 2131296600;
        public static int fdButtonClear = 2131296601;
        public static int fdButtonEraserSize = 2131296602;
        public static int fdButtonRedo = 2131296603;
        public static int fdButtonSignColor = 2131296604;
        public static int fdButtonUndo = 2131296605;
        public static int fdCheckboxColor = 2131296606;
        public static int fdColorRecyclerView = 2131296607;
        public static int fdConstraintAdjustSize = 2131296608;
        public static int fdConstraintEraserSize = 2131296609;
        public static int fdConstraintLayout = 2131296610;
        public static int fdDrawView = 2131296611;
        public static int fdEraserSizeTitle = 2131296612;
        public static int fdImageClear = 2131296614;
        public static int fdImageRedo = 2131296615;
        public static int fdImageUndo = 2131296616;
        public static int fdScrollableCanvasProperties = 2131296618;
        public static int fdSliderAdjustSize = 2131296619;
        public static int fdSliderBrushSize = 2131296620;
        public static int fdSliderEraserSize = 2131296621;
        public static int fdTextClear = 2131296622;
        public static int fdTextRedo = 2131296623;
        public static int fdTextUndo = 2131296624;
        public static int ibsdrBrushImage = 2131296785;
        public static int ibsdrItemSelectStyle = 2131296786;
        public static int icrCheckMark = 2131296791;
        public static int icrItemColor = 2131296792;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_draw = 2131492927;
        public static int item_brush_style_draw_recyclerview = 2131492950;
        public static int item_color_recyclerview = 2131492952;
    }

    public static final class style {
        private style() {}

        public static int tooltip = 2132018327;
        public static int tooltipShOverlay = 2132018328;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] DrawView = {2130773308, 2130773309, 2130773310, 2130773311, 2130773312};
        public static int DrawView_defaultBrushColor = 0;
        public static int DrawView_defaultBrushSize = 1;
        public static int DrawView_defaultCanvasBackgroundColor = 2;
        public static int DrawView_defaultCanvasBackgroundImageRes = 3;
        public static int DrawView_defaultEraserSize = 4;
    }
}
