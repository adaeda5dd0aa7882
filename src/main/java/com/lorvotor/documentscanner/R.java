package com.lorvotor.documentscanner;

public final class R {
  private R() {}

  public static final class animator {
    private animator() {}

    public static int button_grow_animation=0x7f020000;
  }

  public static final class color {
    private color() {}

    public static int black=0x7f050029;

    public static int done_button_inner_circle_color=0x7f0500a4;
  }

  public static final class dimen {
    private dimen() {}

    public static int button_elevation=0x7f060056;

    public static int button_zoom=0x7f060057;

    public static int buttons_container_bottom_padding=0x7f060058;

    public static int buttons_container_horizontal_padding=0x7f060059;

    public static int buttons_container_min_height=0x7f06005a;

    public static int cropper_corner_radius=0x7f060066;

    public static int cropper_selected_corner_background_magnification=0x7f060067;

    public static int cropper_selected_corner_radius_magnification=0x7f060068;

    public static int grown_button_elevation=0x7f0600e0;

    public static int grown_button_zoom=0x7f0600e1;

    public static int image_crop_view_initial_height=0x7f0600e9;

    public static int image_crop_view_vertical_padding=0x7f0600ea;

    public static int large_button_diameter=0x7f0600ed;

    public static int large_button_outer_ring_offset=0x7f0600ee;

    public static int large_button_ring_thickness=0x7f0600ef;

    public static int small_button_diameter=0x7f060392;

    public static int small_button_ring_thickness=0x7f060393;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_baseline_add_24=0x7f0700be;

    public static int ic_baseline_arrow_back_24=0x7f0700bf;

    public static int ic_baseline_check_24=0x7f0700c0;
  }

  public static final class id {
    private id() {}

    public static int complete_document_scan_button=0x7f0900d9;

    public static int image_view=0x7f090225;

    public static int new_photo_button=0x7f0902b2;

    public static int retake_photo_button=0x7f0902f0;
  }

  public static final class integer {
    private integer() {}

    public static int button_grow_animation_duration=0x7f0a0004;

    public static int button_shrink_animation_duration=0x7f0a0005;
  }

  public static final class layout {
    private layout() {}

    public static int activity_image_crop=0x7f0c001c;
  }

  public static final class string {
    private string() {}

    public static int image_with_cropper=0x7f13013e;
  }

  public static final class style {
    private style() {}

    public static int Theme_FullScreen=0x7f140252;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths=0x7f160003;
  }
}
