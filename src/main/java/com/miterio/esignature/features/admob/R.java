package com.miterio.esignature.features.admob;

public final class R {
  private R() {}

  public static final class attr {
    public static int gnt_template_type = 2130773313;

    private attr() {}
  }

  public static final class color {
    public static int gnt_ad_green = 2131034302;

    public static int gnt_black = 2131034303;

    public static int gnt_blue = 2131034304;

    public static int gnt_gray = 2131034305;

    public static int gnt_green = 2131034306;

    public static int gnt_outline = 2131034307;

    public static int gnt_red = 2131034308;

    public static int gnt_test_background_color = 2131034309;

    public static int gnt_test_background_color_2 = 2131034310;

    public static int gnt_white = 2131034311;

    private color() {}
  }

  public static final class dimen {
    public static int gnt_ad_indicator_bar_height = 2131099855;

    public static int gnt_ad_indicator_bottom_margin = 2131099856;

    public static int gnt_ad_indicator_height = 2131099857;

    public static int gnt_ad_indicator_text_size = 2131099858;

    public static int gnt_ad_indicator_top_margin = 2131099859;

    public static int gnt_ad_indicator_width = 2131099860;

    public static int gnt_default_margin = 2131099861;

    public static int gnt_media_view_weight = 2131099862;

    public static int gnt_medium_cta_button_height = 2131099863;

    public static int gnt_medium_template_bottom_weight = 2131099864;

    public static int gnt_medium_template_top_weight = 2131099865;

    public static int gnt_no_margin = 2131099866;

    public static int gnt_no_size = 2131099867;

    public static int gnt_small_cta_button_height = 2131099868;

    public static int gnt_text_row_weight = 2131099869;

    public static int gnt_text_size_large = 2131099870;

    public static int gnt_text_size_small = 2131099871;

    private dimen() {}
  }

  public static final class drawable {
    public static int gnt_outline_shape = 2131165355;

    public static int gnt_rounded_corners_shape = 2131165356;

    private drawable() {}
  }

  public static final class id {
    public static int AddressIconContainer = 2131296257;

    public static int ad_notification_view = 2131296351;

    public static int background = 2131296419;

    public static int body = 2131296427;

    public static int content = 2131296481;

    public static int cta = 2131296489;

    public static int frameContainer = 2131296680;

    public static int headline = 2131296778;

    public static int icon = 2131296787;

    public static int inafAdTemplate = 2131296807;

    public static int inafArrow = 2131296808;

    public static int inafBody = 2131296809;

    public static int inafDivider = 2131296810;

    public static int inafHeadline = 2131296811;

    public static int inafIcon = 2131296812;

    public static int inafIconContainer = 2131296813;

    public static int inafMediaView = 2131296814;

    public static int inafNativeAdView = 2131296815;

    public static int inalSnapshotImageContainer = 2131296816;

    public static int inalTabSiteName = 2131296817;

    public static int inalrBody = 2131296818;

    public static int inalrCta = 2131296819;

    public static int inalrHeadline = 2131296820;

    public static int inalrIcon = 2131296821;

    public static int inalrMediaView = 2131296822;

    public static int inalrNativeView = 2131296823;

    public static int inarSmall = 2131296824;

    public static int media_view = 2131296896;

    public static int middle = 2131296898;

    public static int native_ad_view = 2131296931;

    public static int primary = 2131296999;

    public static int rating_bar = 2131297003;

    public static int row_two = 2131297017;

    public static int secondary = 2131297050;

    private id() {}
  }

  public static final class layout {
    public static int gnt_medium_template_view = 2131492945;

    public static int gnt_small_template_view = 2131492946;

    public static int item_native_ad_downloads_recycler = 2131492957;

    public static int item_native_ad_features_recycler = 2131492958;

    public static int item_native_ad_large_recycler = 2131492959;

    public static int item_native_ad_small_recycler = 2131492960;

    public static int new_small_template_view = 2131493020;

    private layout() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a TemplateView.
     * @see #TemplateView_gnt_template_type
     */
    public static int[] TemplateView = {2130773313};

    /**
     * Offset of the {@link com.miterio.esignature.features.admob.R.attr#gnt_template_type}
     * attribute's value in the {@link #TemplateView} array.
     */
    public static int TemplateView_gnt_template_type = 0;

    private styleable() {}
  }
}
