package com.miterio.esignature.core;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fab_from_bottom_anim = 2130837532;
        public static int fab_to_bottom_anim = 2130837533;
        public static int fade_in = 2130837534;
        public static int fade_out = 2130837535;
        public static int slide_in = 2130837554;
        public static int slide_out = 2130837555;

        private anim() {
        }
    }

    public static final class color {
        public static int background = 2131034146;
        public static int black = 2131034153;
        public static int black_20_opacity = 2131034154;
        public static int close_color = 2131034182;
        public static int error20 = 2131034281;
        public static int error30 = 2131034282;
        public static int error80 = 2131034283;
        public static int error90 = 2131034284;
        public static int error_10 = 2131034285;
        public static int error_40 = 2131034286;
        public static int error_40_with_20_opacity = 2131034287;
        public static int error_60 = 2131034288;
        public static int error_60_with_20_opacity = 2131034289;
        public static int error_90 = 2131034290;
        public static int inverse_on_surface = 2131034333;
        public static int light_gray = 2131034340;
        public static int navigation_bar = 2131035029;
        public static int neutral80 = 2131035031;
        public static int neutral_10 = 2131035032;
        public static int neutral_99 = 2131035033;
        public static int neutral_surface_10 = 2131035034;
        public static int neutral_surface_30 = 2131035035;
        public static int neutral_surface_50 = 2131035036;
        public static int neutral_surface_80 = 2131035037;
        public static int neutral_surface_90 = 2131035038;
        public static int on_background = 2131035044;
        public static int on_surface = 2131035045;
        public static int on_surface_variant = 2131035046;
        public static int orange_primary = 2131035048;
        public static int outline = 2131035052;
        public static int outline_variant = 2131035053;
        public static int primary20 = 2131035065;
        public static int primary30 = 2131035066;
        public static int primary80 = 2131035067;
        public static int primary90 = 2131035068;
        public static int primary_10 = 2131035069;
        public static int primary_100 = 2131035070;
        public static int primary_11_opacity = 2131035071;
        public static int primary_20_opacity = 2131035072;
        public static int primary_40 = 2131035073;
        public static int primary_90 = 2131035074;
        public static int purple_200 = 2131035084;
        public static int purple_700 = 2131035085;
        public static int secondary20 = 2131035098;
        public static int secondary30 = 2131035099;
        public static int secondary80 = 2131035100;
        public static int secondary90 = 2131035101;
        public static int secondary_10 = 2131035102;
        public static int secondary_40 = 2131035103;
        public static int selector_checkbox_button_tint = 2131035108;
        public static int surface = 2131035125;
        public static int surface_at_1 = 2131035126;
        public static int surface_at_2 = 2131035127;
        public static int surface_at_3 = 2131035128;
        public static int surface_at_4 = 2131035129;
        public static int surface_at_5 = 2131035130;
        public static int surface_variant = 2131035131;
        public static int teal_200 = 2131035140;
        public static int teal_700 = 2131035141;
        public static int tertiary20 = 2131035142;
        public static int tertiary30 = 2131035143;
        public static int tertiary80 = 2131035144;
        public static int tertiary90 = 2131035145;
        public static int tertiary_10 = 2131035146;
        public static int tertiary_40 = 2131035147;
        public static int tertiary_90 = 2131035148;
        public static int title_text = 2131035150;
        public static int toolbar_add_button_background_color = 2131035152;
        public static int toolbar_add_button_background_color_20_opacity = 2131035153;
        public static int transparent100 = 2131035156;
        public static int view_successful = 2131035158;
        public static int white = 2131035161;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int default_button_size_in_moving_dialog = 2131099757;
        public static int default_fab_padding_vertical = 2131099758;
        public static int default_fab_width = 2131099759;
        public static int default_margin_horizontal = 2131099760;
        public static int default_margin_horizontal_in_settings = 2131099761;
        public static int default_margin_in_browser_toolbar = 2131099762;
        public static int default_margin_start_for_features_in_settings_premium = 2131099763;
        public static int default_margin_vertical = 2131099764;
        public static int default_stroke_height = 2131099765;
        public static int default_stroke_width = 2131099766;
        public static int dimen_12dp = 2131099815;
        public static int dimen_16dp = 2131099816;
        public static int dimen_20dp = 2131099817;
        public static int dimen_24dp = 2131099818;
        public static int dimen_28dp = 2131099819;
        public static int dimen_32dp = 2131099820;
        public static int dimen_36dp = 2131099821;
        public static int dimen_40dp = 2131099822;
        public static int dimen_44dp = 2131099823;
        public static int dimen_4dp = 2131099824;
        public static int dimen_8dp = 2131099826;
        public static int minimal_button_size = 2131100316;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_search_bar = 2131165311;
        public static int custom_alert_dialog_round = 2131165342;
        public static int custom_dialog_inset = 2131165343;
        public static int custom_modal_dialog_fragment = 2131165344;
        public static int ic_arrow_drop_down_24 = 2131165369;
        public static int ic_checked = 2131165401;
        public static int ic_claim_icon = 2131165403;
        public static int ic_close_icon = 2131165408;
        public static int ic_down = 2131165419;
        public static int ic_folder_icon = 2131165430;
        public static int ic_remove = 2131165505;
        public static int ic_restore_icon = 2131165509;
        public static int ic_right_arrow_icon = 2131165510;
        public static int ic_signature = 2131165526;
        public static int ic_up = 2131165563;
        public static int ic_vpn = 2131165564;
        public static int selector_checkbox_background = 2131165666;
        public static int selector_checkbox_text_color = 2131165673;
        public static int selector_style_background = 2131165676;
        public static int switch_thumb = 2131165680;
        public static int switch_track = 2131165681;

        private drawable() {
        }
    }

    public static final class font {
        public static int aaidilfitri = 2131230720;
        public static int aantaradistanceova2e = 2131230721;
        public static int aspiredemiboldyaao = 2131230722;
        public static int barrbar = 2131230723;
        public static int blankit8mw2b = 2131230724;
        public static int brigovin = 2131230725;
        public static int cambridge = 2131230726;
        public static int cathlyne = 2131230727;
        public static int cecepshandwritingkz = 2131230728;
        public static int cownafflex3x4j = 2131230729;
        public static int dindalovevg5wv = 2131230730;
        public static int dufanthelg2oz = 2131230731;
        public static int elatina = 2131230732;
        public static int greatvibeswmr4 = 2131230733;
        public static int mathelica6yro1 = 2131230734;
        public static int mufanpfs = 2131230735;
        public static int murahregularqz1yq = 2131230736;
        public static int playballq6o1 = 2131230737;
        public static int preciousy1jz = 2131230738;
        public static int radithigwp0 = 2131230739;
        public static int retrogastrollregularywvn3 = 2131230740;
        public static int roboto = 2131230741;
        public static int roboto_bold = 2131230742;
        public static int roboto_italic = 2131230743;
        public static int roboto_medium = 2131230744;
        public static int roboto_regular = 2131230745;
        public static int sansilkp71dd = 2131230746;
        public static int scriptinapro = 2131230747;
        public static int terriblecursivevmxrm = 2131230748;
        public static int testimonia3zp8x = 2131230749;

        private font() {
        }
    }

    public static final class id {
        public static int adcfCancel = 2131296362;
        public static int adcfEnterTextLayout = 2131296363;
        public static int adcfEnterTextString = 2131296364;
        public static int adcfImage = 2131296365;
        public static int adcfProgressBar = 2131296366;
        public static int adcfStartOver = 2131296367;
        public static int adcfSubtitle = 2131296368;
        public static int adcfTitle = 2131296369;
        public static int barrier = 2131296420;
        public static int cadButtonContainer = 2131296441;
        public static int cadImage = 2131296442;
        public static int cadNegativeButton = 2131296443;
        public static int cadNeutralButton = 2131296444;
        public static int cadPositiveButton = 2131296445;
        public static int cadProgressBar = 2131296446;
        public static int cadSubtitle = 2131296447;
        public static int cadTitle = 2131296448;
        public static int cadpProgressBar = 2131296449;
        public static int cadpSubtitle = 2131296450;
        public static int cadpTitle = 2131296451;
        public static int iseTitle = 2131296834;
        public static int slSearchBar = 2131297068;

        private id() {
        }
    }

    public static final class layout {
        public static int alert_dialog_with_input = 2131492899;
        public static int custom_alert_dialog = 2131492902;
        public static int custom_alert_dialog_progress = 2131492903;
        public static int item_section_element = 2131492963;
        public static int searchbar_layout = 2131493047;

        private layout() {
        }
    }

    public static final class plurals {
        public static int selected_items_state = 2131820547;

        private plurals() {
        }
    }

    public static final class style {
        public static int CustomBottomSheet = 2132017444;
        public static int RoundedButtonSheetDialog = 2132017515;
        public static int ThemeOverlay_AppTheme_TextInputEditText_BlackCursor = 2132017837;

        private style() {
        }
    }

    public static final class string {
        public static int ContactUs = 2131951616;
        public static int DoYouLikeOurApp = 2131951617;
        public static int DoYouLikeOurAppSubtitle = 2131951618;
        public static int Later = 2131951620;
        public static int No = 2131951621;
        public static int RateOurApp = 2131951622;
        public static int RateOurAppSubtitle = 2131951623;
        public static int Yes = 2131951627;
        public static int ad_attribution = 2131951657;
        public static int alert_cancel_button = 2131951658;
        public static int alert_close_button = 2131951659;
        public static int alert_continue_button = 2131951660;
        public static int alert_delete_bookmark_subtitle = 2131951661;
        public static int alert_delete_bookmark_title = 2131951662;
        public static int alert_delete_button = 2131951663;
        public static int alert_error_occurred = 2131951664;
        public static int alert_internet_connection = 2131951665;
        public static int alert_not_now_button = 2131951666;
        public static int alertdialog_OK = 2131951667;
        public static int alertdialog_close = 2131951668;
        public static int alertdialog_create_enter_text_here_hint = 2131951670;
        public static int alertdialog_create_enter_your_signature_subtitle = 2131951671;
        public static int alertdialog_create_enter_your_signature_title = 2131951672;
        public static int alertdialog_create_generate = 2131951673;
        public static int alertdialog_import_document = 2131951677;
        public static int alertdialog_import_documents_manage_all = 2131951678;
        public static int alertdialog_save_e_sign_124 = 2131951680;
        public static int alertdialog_save_save_as_pdf = 2131951681;
        public static int alertdialog_save_save_this_signature_in_needed = 2131951682;
        public static int alertdialog_save_save_transparent = 2131951683;
        public static int alertdialog_save_save_with_background = 2131951684;
        public static int alertdialog_signature_create_first_sign = 2131951686;
        public static int alertdialog_signature_manage_all_your_signature = 2131951689;
        public static int app_bar_delete_button = 2131951691;
        public static int app_bar_done_button = 2131951692;
        public static int app_bar_edit_button = 2131951693;
        public static int app_bar_select_all_button = 2131951694;
        public static int app_name = 2131951695;
        public static int app_version = 2131951696;
        public static int billing_period_3_days = 2131951698;
        public static int bookmark_menu_delete = 2131951701;
        public static int bottom_nav_menu_account = 2131951702;
        public static int bottom_nav_menu_signature = 2131951703;
        public static int bottom_nav_menu_storage = 2131951704;
        public static int browser_searchbar_hint = 2131951711;
        public static int browser_searchbar_placeholder = 2131951712;
        public static int button_continue = 2131951713;
        public static int cancel = 2131951721;
        public static int close_all_browser_tabs = 2131951727;
        public static int cloud_print = 2131951728;
        public static int contact_support = 2131951748;
        public static int continue_string = 2131951749;
        public static int copied_to_clipboard = 2131951750;
        public static int core_copied_to_clipboard = 2131951753;
        public static int core_text_input_layout_error_empty_password = 2131951754;
        public static int core_text_input_layout_error_invalid_password = 2131951755;
        public static int core_text_input_layout_error_password_confirm = 2131951756;
        public static int core_text_input_layout_message_valid = 2131951757;
        public static int default_browser_alert_dialog_negative_button = 2131951758;
        public static int default_browser_alert_dialog_positive_button = 2131951759;
        public static int default_browser_alert_dialog_subtitle = 2131951760;
        public static int default_browser_alert_dialog_title = 2131951761;
        public static int download_finished = 2131951769;
        public static int download_in_progress = 2131951770;
        public static int download_started = 2131951771;
        public static int e_signature = 2131951772;
        public static int edit_bookmark_name = 2131951773;
        public static int edit_bookmark_save = 2131951774;
        public static int edit_bookmark_website = 2131951775;
        public static int edit_or_sign_pdf = 2131951776;
        public static int end_to_end_encryption = 2131951784;
        public static int error_occurred_alert_dialog = 2131951787;
        public static int error_occurred_while_moving_files = 2131951788;
        public static int exit_from_app = 2131951789;
        public static int fab_add_to_bookmarks = 2131951792;
        public static int fab_all_bookmarks = 2131951793;
        public static int fab_clear_all_time = 2131951794;
        public static int fab_clear_last_hour = 2131951795;
        public static int fab_clear_today = 2131951796;
        public static int fab_clear_today_and_yesterday = 2131951797;
        public static int fab_close_tab = 2131951798;
        public static int fab_downloads = 2131951799;
        public static int fab_new_page = 2131951800;
        public static int fab_reload = 2131951801;
        public static int fab_settings = 2131951802;
        public static int failed_to_save_image = 2131951805;
        public static int fragment_auto_sign_style = 2131951810;
        public static int fragment_auto_signature_bold = 2131951811;
        public static int fragment_auto_signature_cancel = 2131951812;
        public static int fragment_auto_signature_color = 2131951813;
        public static int fragment_auto_signature_effect = 2131951814;
        public static int fragment_auto_signature_italic = 2131951815;
        public static int fragment_auto_signature_save = 2131951816;
        public static int fragment_auto_signature_select_e_signature_style = 2131951817;
        public static int fragment_auto_signature_sign_color = 2131951818;
        public static int fragment_auto_signature_test_text = 2131951819;
        public static int fragment_auto_signature_text_effect = 2131951820;
        public static int fragment_auto_signature_underline = 2131951821;
        public static int fragment_auto_signature_write_your_signature_here = 2131951822;
        public static int fragment_bookmarks = 2131951823;
        public static int fragment_browser = 2131951824;
        public static int fragment_close_bottom_sheet_title = 2131951825;
        public static int fragment_document_add_signature = 2131951826;
        public static int fragment_document_document_preview = 2131951828;
        public static int fragment_document_no_documents_yet = 2131951830;
        public static int fragment_downloads = 2131951835;
        public static int fragment_downloads_edit = 2131951836;
        public static int fragment_draw_adjust_size = 2131951837;
        public static int fragment_draw_brush_size = 2131951838;
        public static int fragment_draw_brush_style = 2131951839;
        public static int fragment_draw_clear_all = 2131951840;
        public static int fragment_draw_eraser_size = 2131951841;
        public static int fragment_draw_redo = 2131951842;
        public static int fragment_draw_undo = 2131951843;
        public static int fragment_edit_bookmark = 2131951844;
        public static int fragment_file_manager_search_string = 2131951845;
        public static int fragment_history = 2131951846;
        public static int fragment_onboarding_create_signature = 2131951847;
        public static int fragment_onboarding_effortlessly = 2131951848;
        public static int fragment_onboarding_sign_and_send_important_documents = 2131951849;
        public static int fragment_onboarding_sign_documents = 2131951850;
        public static int fragment_onboarding_signature = 2131951851;
        public static int fragment_premium_3_days_free = 2131951852;
        public static int fragment_premium_create_e_signs = 2131951853;
        public static int fragment_premium_enable_free_trial = 2131951854;
        public static int fragment_premium_free_trial_enabled = 2131951855;
        public static int fragment_premium_manage_files = 2131951856;
        public static int fragment_premium_no_ads_and_no_limits = 2131951857;
        public static int fragment_premium_not_sure_yet = 2131951858;
        public static int fragment_premium_one_time_payment = 2131951859;
        public static int fragment_premium_payment_cancellation_reminder = 2131951860;
        public static int fragment_premium_photo_62_built = 2131951861;
        public static int fragment_premium_photo_add_images = 2131951862;
        public static int fragment_premium_photo_color_exposure = 2131951863;
        public static int fragment_premium_photo_editor_title = 2131951864;
        public static int fragment_premium_photo_transform = 2131951865;
        public static int fragment_premium_purchase = 2131951866;
        public static int fragment_premium_save_50_percent = 2131951867;
        public static int fragment_premium_scan_documents = 2131951868;
        public static int fragment_premium_start_free_trial = 2131951869;
        public static int fragment_premium_then_12_99_month = 2131951870;
        public static int fragment_premium_unlimited_access_to_all_features_with_linebreak = 2131951871;
        public static int fragment_preview = 2131951872;
        public static int fragment_selector_bookmark = 2131951876;
        public static int fragment_settings = 2131951877;
        public static int fragment_settings_3_of_3 = 2131951878;
        public static int fragment_settings_biometric_lock = 2131951880;
        public static int fragment_settings_contact_support = 2131951881;
        public static int fragment_settings_files_remains = 2131951883;
        public static int fragment_settings_free = 2131951884;
        public static int fragment_settings_general = 2131951885;
        public static int fragment_settings_get_premium = 2131951886;
        public static int fragment_settings_license = 2131951887;
        public static int fragment_settings_premium = 2131951888;
        public static int fragment_settings_privacy_policy = 2131951890;
        public static int fragment_settings_share_our_app = 2131951891;
        public static int fragment_settings_subscriptions = 2131951892;
        public static int fragment_settings_terms_of_usage = 2131951893;
        public static int fragment_settings_unlimited = 2131951894;
        public static int fragment_settings_unlimited_access_to_all_features = 2131951895;
        public static int fragment_settings_unlock_app_with_biometric_data = 2131951896;
        public static int fragment_storage_documents = 2131951897;
        public static int fragment_storage_folders = 2131951901;
        public static int fragment_storage_last = 2131951903;
        public static int fragment_subscriptions_2_49_month = 2131951905;
        public static int fragment_subscriptions_3_days_free = 2131951906;
        public static int fragment_subscriptions_7_99_month = 2131951907;
        public static int fragment_subscriptions_No_ads_and_no_limits = 2131951908;
        public static int fragment_subscriptions_cloud_print = 2131951909;
        public static int fragment_subscriptions_edit_or_sign_pdf = 2131951910;
        public static int fragment_subscriptions_page_hint = 2131951911;
        public static int fragment_subscriptions_scan_documents = 2131951912;
        public static int fragment_subscriptions_then_24_99_year = 2131951913;
        public static int fragment_subscriptions_then_6_99_month = 2131951914;
        public static int fragment_tabs = 2131951915;
        public static int free = 2131951916;
        public static int general = 2131951918;
        public static int get_premium = 2131951919;
        public static int google_ads_native_subtitle = 2131951920;
        public static int history = 2131951927;
        public static int history_section_older = 2131951928;
        public static int history_section_today = 2131951929;
        public static int history_section_yesterday = 2131951930;
        public static int no_ads_and_no_limits = 2131952054;
        public static int no_bookmarks_founded = 2131952055;
        public static int no_downloads_founded = 2131952056;
        public static int no_items_to_restore_message = 2131952057;
        public static int nothing_found_error_alert_dialog_title = 2131952059;
        public static int onetime_payment = 2131952071;
        public static int please_wait_alert_dialog_title = 2131952153;
        public static int popup_menu_delete_bookmark = 2131952154;
        public static int popup_menu_edit = 2131952155;
        public static int popup_menu_open_in_new_tab = 2131952156;
        public static int popup_menu_remove_from_list = 2131952157;
        public static int popup_menu_share = 2131952158;
        public static int premium_purchased = 2131952160;
        public static int preview_not_available = 2131952161;
        public static int privacy_policy = 2131952162;
        public static int remove_ads = 2131952164;
        public static int row_signature_add_watermark = 2131952165;
        public static int row_signature_annotate_PDF_documents = 2131952166;
        public static int row_signature_auto_signature = 2131952167;
        public static int row_signature_document_tools = 2131952168;
        public static int row_signature_draw_e_sign_by_hand = 2131952169;
        public static int row_signature_draw_signature = 2131952170;
        public static int row_signature_edit_document = 2131952171;
        public static int row_signature_generate_e_sign_from_text = 2131952172;
        public static int row_signature_image_to_text = 2131952173;
        public static int row_signature_import_any_file_and_sign = 2131952174;
        public static int row_signature_import_file = 2131952175;
        public static int row_signature_import_image = 2131952176;
        public static int row_signature_import_image_and_sign = 2131952177;
        public static int row_signature_import_tools = 2131952178;
        public static int row_signature_null = 2131952179;
        public static int row_signature_pdf_to_text = 2131952180;
        public static int row_signature_scan_and_convert_to_digital = 2131952181;
        public static int row_signature_scan_any_documents = 2131952182;
        public static int row_signature_scan_document = 2131952183;
        public static int row_signature_scan_signature = 2131952184;
        public static int row_signature_sign_document = 2131952186;
        public static int row_signature_signature_tools = 2131952187;
        public static int save = 2131952196;
        public static int saving_history_disabled = 2131952197;
        public static int saving_history_disabled_hint = 2131952198;
        public static int saving_history_enabled = 2131952199;
        public static int saving_history_enabled_hint = 2131952200;
        public static int scan_documents = 2131952201;
        public static int scanned_saved_successfully = 2131952202;
        public static int search = 2131952203;
        public static int share_our_app = 2131952209;
        public static int share_to = 2131952210;
        public static int signatures_empty = 2131952214;
        public static int subscription_free = 2131952216;
        public static int subscriptions_load_failed_error_alert_message = 2131952218;
        public static int success_save_image = 2131952219;
        public static int terms_of_usage = 2131952221;
        public static int unknown_error_alert_message = 2131952223;
        public static int unlimited = 2131952224;
        public static int unlimited_access_to_all_features = 2131952225;
        public static int unlimited_access_to_all_features_with_linebreak = 2131952226;
        public static int unsupported_error = 2131952227;
        public static int validation_error_alert_message = 2131952230;
        public static int welcome_file_text = 2131952232;

        private string() {
        }
    }
}
