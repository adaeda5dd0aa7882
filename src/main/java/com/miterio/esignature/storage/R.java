package com.miterio.esignature.storage;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_3ds_file_manager = 2131165359;
        public static int ic_aac_file_manager = 2131165360;
        public static int ic_add_button_file_manager = 2131165362;
        public static int ic_ai_file_manager = 2131165365;
        public static int ic_apk_file_manager = 2131165366;
        public static int ic_arrow_right_file_manager = 2131165370;
        public static int ic_avi_file_manager = 2131165372;
        public static int ic_back_button_file_manager = 2131165373;
        public static int ic_bmp_file_manager = 2131165377;
        public static int ic_cad_file_manager = 2131165392;
        public static int ic_cdr_file_manager = 2131165399;
        public static int ic_css_file_manager = 2131165411;
        public static int ic_dat_file_manager = 2131165412;
        public static int ic_dll_file_manager = 2131165415;
        public static int ic_dmg_file_manager = 2131165416;
        public static int ic_doc_file_manager = 2131165417;
        public static int ic_eps_file_manager = 2131165423;
        public static int ic_file_file_manager = 2131165425;
        public static int ic_fla_file_manager = 2131165426;
        public static int ic_flv_file_manager = 2131165427;
        public static int ic_folder_file_manager = 2131165429;
        public static int ic_gif_file_manager = 2131165432;
        public static int ic_html_file_manager = 2131165433;
        public static int ic_indd_file_manager = 2131165439;
        public static int ic_iso_file_manager = 2131165441;
        public static int ic_jpg_file_manager = 2131165443;
        public static int ic_js_file_manager = 2131165444;
        public static int ic_midi_file_manager = 2131165458;
        public static int ic_mov_file_manager = 2131165459;
        public static int ic_mp3_file_manager = 2131165460;
        public static int ic_mp4_file_manager = 2131165461;
        public static int ic_mpg_file_manager = 2131165462;
        public static int ic_ogg_file_manager = 2131165467;
        public static int ic_pdf_file_manager = 2131165493;
        public static int ic_php_file_manager = 2131165495;
        public static int ic_png_file_manager = 2131165497;
        public static int ic_ppt_file_manager = 2131165498;
        public static int ic_ps_file_manager = 2131165500;
        public static int ic_psd_file_manager = 2131165501;
        public static int ic_rar_file_manager = 2131165502;
        public static int ic_raw_file_manager = 2131165503;
        public static int ic_sql_file_manager = 2131165531;
        public static int ic_svg_file_manager = 2131165543;
        public static int ic_tif_file_manager = 2131165545;
        public static int ic_txt_file_manager = 2131165560;
        public static int ic_wav_file_manager = 2131165565;
        public static int ic_wmv_file_manager = 2131165566;
        public static int ic_xls_file_manager = 2131165567;
        public static int ic_xml_file_manager = 2131165568;
        public static int ic_zip_file_manager = 2131165569;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int file_manager_items_text = 2131820544;

        private plurals() {
        }
    }
}
