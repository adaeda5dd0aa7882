package com.miterio.esignature.pdfeditor;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static int ic_pdf_editor_bottom_feature_text = 2131165473;
    public static int ic_pdf_editor_bottom_feature_draw = 2131165472;
    public static int ic_pdf_editor_back = 2131165471;
    public static int ic_pdf_editor_forward = 2131165481;
    public static int ic_pdf_editor_add_page_blank = 2131165468;
    public static int ic_pdf_editor_add_page_camera = 2131165469;
    public static int ic_pdf_editor_add_page_gallery = 2131165470;
    public static int rectangle_fonts_spinner = 2131165660;

    public static int ic_bottom_feature_sign = 2131165386;
    public static int ic_bottom_feature_extract_text = 2131165385;
    public static int ic_bottom_feature_decrypt = 2131165382;
    public static int ic_bottom_feature_delete = 2131165383;
    public static int ic_bottom_feature_encrypt = 2131165384;
    public static int ic_bottom_feature_split = 2131165387;

    public static int ic_pdf_editor_preview_linear = 2131165486;
    public static int ic_pdf_editor_preview_grid = 2131165485;

    public static int background_pdf_viewer = 2131165309;
    public static int bottom_feature_background = 2131165312;
    public static int ic_add_black_24dp = 2131165361;
    public static int ic_adobe = 2131165364;
    public static int ic_check_black_24dp = 2131165400;
    public static int ic_close_black_24dp = 2131165407;
    public static int ic_content_copy_black_24dp = 2131165410;
    public static int ic_delete_black_24dp = 2131165413;
    public static int ic_delete_page = 2131165414;
    public static int ic_folder_black_24dp = 2131165428;
    public static int ic_get_text = 2131165431;
    public static int ic_iconfinder_24_2133056 = 2131165434;
    public static int ic_insert_drive_file_black_24dp = 2131165440;
    public static int ic_launcher2___copy = 2131165446;
    public static int ic_launcher_foreground = 2131165448;
    public static int ic_menu_camera = 2131165452;
    public static int ic_menu_gallery = 2131165453;
    public static int ic_menu_manage = 2131165454;
    public static int ic_menu_send = 2131165455;
    public static int ic_menu_share = 2131165456;
    public static int ic_menu_slideshow = 2131165457;
    public static int ic_pdf_editor_floating_add_page = 2131165474;
    public static int ic_pdf_editor_floating_delete_page = 2131165475;
    public static int ic_pdf_editor_floating_hide_labels = 2131165476;
    public static int ic_pdf_editor_floating_lock = 2131165477;
    public static int ic_pdf_editor_floating_show_labels = 2131165478;
    public static int ic_pdf_editor_floating_split = 2131165479;
    public static int ic_pdf_editor_floating_unlock = 2131165480;
    public static int ic_pdf_editor_has_been_editable_warning = 2131165482;
    public static int ic_pdf_editor_output_pdf = 2131165483;
    public static int ic_pdf_editor_password = 2131165484;
    public static int ic_pdf_editor_text_align_center = 2131165487;
    public static int ic_pdf_editor_text_align_left = 2131165488;
    public static int ic_pdf_editor_text_align_right = 2131165489;
    public static int ic_pdf_editor_text_bold = 2131165490;
    public static int ic_pdf_editor_text_italic = 2131165491;
    public static int ic_pdf_editor_text_underline = 2131165492;
    public static int ic_replay_black_24dp = 2131165506;
    public static int ic_resize = 2131165507;
    public static int ic_save_black_24dp = 2131165513;
    public static int ic_settings_black_24dp = 2131165521;
    public static int ic_sigining = 2131165522;
    public static int ic_signature_illustration = 2131165527;
    public static int ic_signpdf = 2131165529;
    public static int ic_sticker_delete_button = 2131165532;
    public static int ic_sticker_flip_horizontal_left_side_button = 2131165533;
    public static int ic_sticker_flip_horizontal_right_side_button = 2131165534;
    public static int ic_sticker_resize_button = 2131165535;
    public static int ic_sticker_rotate_button = 2131165536;
    public static int pagenumber_indicator_theme = 2131165658;
    public static int side_nav_bar = 2131165677;
    public static int text_checkbox_bold_selected_state = 2131165684;
    public static int text_checkbox_bold_unselected_state = 2131165685;
    public static int text_checkbox_italic_selected_state = 2131165686;
    public static int text_checkbox_italic_unselected_state = 2131165687;
    public static int text_checkbox_selector_bold = 2131165688;
    public static int text_checkbox_selector_italic = 2131165689;
    public static int text_checkbox_selector_underline = 2131165690;
    public static int text_checkbox_underline_selected_state = 2131165691;
    public static int text_checkbox_underline_unselected_state = 2131165692;

    private drawable() {
    }
  }

  public static final class layout {

    public static int fragment_pdf_editor_page_preview = 2131492929;
    public static int item_page_pdf_recycler = 2131492961;
    public static int fragment_add_page_bottom_sheet = 2131492921;
    public static int fragment_text_sticker_bottom_sheet = 2131492944;
    public static int fragment_pdf_editor_preview = 2131492930;

    private layout() {
    }
  }

  public static final class id {

    public static int fapbsBlankButton = 2131296545;
    public static int fapbsCameraButton = 2131296546;
    public static int fapbsGalleryButton = 2131296547;

    public static int fpeppAddSign = 2131296673;
    public static int fpeppPdfCardView = 2131296674;
    public static int fpeppPdfViewer = 2131296675;

    public static int ipprPdfViewerContainer = 2131296833;
    public static int ipprPageIndexContainer = 2131296830;
    public static int ipprPageIndexLabel = 2131296831;
    public static int ipprPdfPageView = 2131296832;

    public static int listview_background_shape = 2131296860;

    public static int fpepPdfPagesRecycler = 2131296672;
    public static int fpepErrorText = 2131296669;
    public static int fpepPageCountContainer = 2131296670;
    public static int fpepPageCountLabel = 2131296671;

    private id() {
    }
  }

  public static final class xml {

    public static int file_paths = 2132148227;

    private xml() {
    }
  }

  public static final class dimen {
    public static int sign_top_offset = 2131100553;
    public static int sign_right_offset = 2131100552;
    public static int sign_left_offset = 2131100550;

    public static int activity_horizontal_margin = 2131099729;
    public static int activity_vertical_margin = 2131099730;
    public static int fab_margin = 2131099840;
    public static int nav_header_vertical_spacing = 2131100516;
    public static int nav_header_height = 2131100515;
    public static int element_horizontal_padding = 2131099837;
    public static int element_vertical_padding = 2131099839;
    public static int element_min_width = 2131099838;

    public static int menu_offset_x = 2131100314;
    public static int menu_offset_y = 2131100315;
    public static int ctx_menu_height = 2131099753;
    public static int ctx_menu_item_width = 2131099754;

    public static int sign_field_min_height = 2131100546;
    public static int sign_field_max_height = 2131100545;
    public static int sign_field_default_height = 2131100544;
    public static int sign_field_step_size = 2131100547;

    public static int stroke_size = 2131100565;

    public static int floating_button_text_size = 2131099845;
    public static int floating_button_text_size_large = 2131099846;
    public static int floating_button_text_size_medium = 2131099847;
    public static int floating_button_text_size_small = 2131099848;
    public static int floating_button_text_size_xl = 2131099849;

    public static int floating_button_ui_margin = 2131099850;
    public static int floating_button_ui_margin_large = 2131099851;
    public static int floating_button_ui_margin_medium = 2131099852;
    public static int floating_button_ui_margin_small = 2131099853;
    public static int floating_button_ui_margin_xl = 2131099854;

    public static int pagenumber_right_margin = 2131100534;
    public static int pagenumber_left_margin = 2131100532;
    public static int pagenumber_top_bottom_margin = 2131100535;
    public static int pagenumber_overlay_margin_top = 2131100533;

    public static int sign_menu_width = 2131100551;

    public static int sign_button_height = 2131100543;
    public static int spacing_large = 2131100564;
    public static int textViewTextSize = 2131100566;

    public static int fill_and_sign_button_height = 2131099844;
    public static int sign_here_bottom_margin = 2131100548;
    public static int sign_here_left_margin = 2131100549;
    public static int signature_header_text_size = 2131100558;
    public static int signature_panel_horizontal_margin = 2131100559;
    public static int signature_view_header = 2131100560;
    public static int signature_button_height = 2131100555;
    public static int signature_button_padding_right = 2131100557;
    public static int signature_button_padding_left = 2131100556;
    public static int signature_base_line_bottom_margin = 2131100554;

    private dimen() {
    }
  }

  public static final class string {

    public static int action_settings = 2131951656;
    public static int action_save = 2131951655;
    public static int menu_home = 2131951975;
    public static int menu_send = 2131951976;
    public static int menu_settings = 2131951977;
    public static int menu_share = 2131951978;
    public static int menu_signature = 2131951979;
    public static int menu_slideshow = 2131951980;
    public static int navigation_drawer_close = 2131952052;
    public static int navigation_drawer_open = 2131952053;
    public static int nav_header_desc = 2131952049;
    public static int nav_header_subtitle = 2131952050;
    public static int nav_header_title = 2131952051;
    public static int signature_title = 2131952213;
    public static int title_add_text_signature = 2131952222;
    public static int clear = 2131951725;

    public static int pdf_editor_error_message = 2131952104;
    public static int pdf_editor_opening_progress_dialog_title = 2131952123;
    public static int pdf_editor_loading_dialog_title = 2131952111;
    public static int pdf_editor_save_pdf_dialog_title = 2131952142;
    public static int pdf_editor_save_pdf_error = 2131952143;
    public static int pdf_editor_save_pdf_success = 2131952144;
    public static int pdf_editor_custom_current_page = 2131952092;
    public static int pdf_editor_custom_enter_password = 2131952093;
    public static int pdf_editor_custom_owner_enter_password = 2131952094;
    public static int pdf_editor_custom_user_enter_password = 2131952101;
    public static int pdf_editor_custom_user_password_placeholder = 2131952102;
    public static int pdf_editor_custom_owner_password_placeholder = 2131952095;
    public static int pdf_editor_custom_page_index_hint = 2131952096;
    public static int pdf_editor_error_empty_password = 2131952103;

    public static int pdf_editor_bottom_feature_sign = 2131952089;
    public static int pdf_editor_bottom_feature_get_text = 2131952085;
    public static int pdf_editor_custom_placeholder_get_text_start = 2131952100;
    public static int pdf_editor_custom_placeholder_get_text_end = 2131952099;
    public static int pdf_editor_message_get_text_error = 2131952117;
    public static int pdf_editor_message_get_text_error_image = 2131952118;
    public static int pdf_editor_message_get_text_error_index = 2131952119;
    public static int pdf_editor_custom_page_index_hint_range_start = 2131952098;
    public static int pdf_editor_custom_page_index_hint_range_end = 2131952097;

    public static int pdf_editor_result_encrypting_success = 2131952139;
    public static int pdf_editor_result_encrypting_failure = 2131952138;
    public static int pdf_editor_updating_dialog_title = 2131952152;
    public static int pdf_editor_result_decrypting_success = 2131952137;
    public static int pdf_editor_result_decrypting_failure = 2131952136;

    public static int pdf_editor_bottom_feature_lock = 2131952087;
    public static int pdf_editor_lock_title_dialog = 2131952115;
    public static int pdf_editor_lock_subtitle_dialog = 2131952113;
    public static int pdf_editor_lock_success = 2131952114;
    public static int pdf_editor_lock_error = 2131952112;

    public static int pdf_editor_bottom_feature_unlock = 2131952091;
    public static int pdf_editor_unlock_success = 2131952151;
    public static int pdf_editor_unlock_error = 2131952150;

    public static int pdf_editor_bottom_feature_delete = 2131952084;
    public static int pdf_editor_removing_action_error = 2131952133;
    public static int pdf_editor_removing_action_error_only_one_page = 2131952135;
    public static int pdf_editor_removing_action_error_all = 2131952134;

    public static int pdf_editor_bottom_feature_hide_labels = 2131952086;
    public static int pdf_editor_bottom_feature_show_labels = 2131952088;

    public static int pdf_editor_bottom_feature_add_page = 2131952083;
    public static int pdf_editor_add_page_error = 2131952077;
    public static int pdf_editor_add_page_progress_dialog_title = 2131952079;
    public static int pdf_editor_add_page_progress_dialog_subtitle = 2131952078;
    public static int pdf_editor_add_page_via_scan = 2131952082;
    public static int pdf_editor_add_page_via_gallery = 2131952081;
    public static int pdf_editor_add_page_via_blank = 2131952080;

    public static int pdf_editor_has_been_editable_title = 2131952110;
    public static int pdf_editor_has_been_editable_subtitle_image = 2131952109;
    public static int pdf_editor_has_been_editable_subtitle = 2131952108;
    public static int pdf_editor_has_been_editable_cancel = 2131952105;
    public static int pdf_editor_has_been_editable_exit = 2131952106;
    public static int pdf_editor_has_been_editable_save = 2131952107;

    public static int pdf_editor_bottom_feature_split = 2131952090;
    public static int pdf_editor_message_split = 2131952120;
    public static int pdf_editor_split_title = 2131952147;
    public static int pdf_editor_split_output_pdf = 2131952146;
    public static int pdf_editor_split_output_images = 2131952145;
    public static int pdf_editor_splitting_action_error_only_one_page = 2131952149;
    public static int pdf_editor_splitting_action_error = 2131952148;

    public static int pdf_editor_message_extract_success = 2131952116;

    public static int pdf_editor_opening_pdf_error_more_that_100_pages = 2131952122;
    public static int pdf_editor_opening_pdf_error = 2131952121;
    public static int pdf_editor_result_save_successful = 2131952141;
    public static int pdf_editor_result_save_failure = 2131952140;

    public static int pdf_editor_page_edit_title = 2131952131;
    public static int pdf_editor_page_edit_bottom_feature_text = 2131952126;
    public static int pdf_editor_page_edit_bottom_feature_draw = 2131952124;
    public static int pdf_editor_page_edit_bottom_feature_image = 2131952125;
    public static int pdf_editor_page_edit_error_opening_page = 2131952128;
    public static int pdf_editor_page_edit_draw_sticker_error = 2131952127;
    public static int pdf_editor_page_edit_progress_dialog_title = 2131952129;
    public static int pdf_editor_page_edit_wrong_password = 2131952132;

    public static int pdf_editor_page_edit_progress_dialog_title_save = 2131952130;

    private string() {
    }
  }

  public static final class color {

    public static int colorPrimary = 2131034184;
    public static int colorPrimaryDark = 2131034185;
    public static int colorAccent = 2131034183;
    public static int signature_blue = 2131035110;
    public static int stroke_color = 2131035124;
    public static int colorPrimarySample = 2131034186;
    public static int signature_title_text_color = 2131035113;
    public static int signature_separator_color = 2131035112;
    public static int signature_blue_disabled = 2131035111;

    public static int white = 2131035161;
    public static int grey_5 = 2131034318;
    public static int grey_10 = 2131034317;
    public static int grey_90 = 2131034319;

    public static int inkgreen = 2131034331;
    public static int inkblue = 2131034330;
    public static int inkblack = 2131034329;
    public static int inkred = 2131034332;

    public static int delete = 2131034230;
    public static int ink_signature_background_view_color = 2131034328;
    public static int element_focus_color = 2131034280;

    public static int ic_launcher_background = 2131034324;

    private color() {
    }
  }

  public static final class plurals {

    public static int pdf_editor_pages_label = 2131820546;

    private plurals() {
    }
  }
}
