package cn.lanroza.multistatelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animDuration = 0x7f040038;
        public static final int animEnable = 0x7f040039;
        public static final int layout_empty = 0x7f0402b6;
        public static final int layout_error = 0x7f0402b7;
        public static final int layout_loading = 0x7f0402c3;
        public static final int layout_network_error = 0x7f0402c8;
        public static final int shimmer_auto_start = 0x7f040425;
        public static final int shimmer_base_alpha = 0x7f040426;
        public static final int shimmer_base_color = 0x7f040427;
        public static final int shimmer_clip_to_children = 0x7f040428;
        public static final int shimmer_colored = 0x7f040429;
        public static final int shimmer_direction = 0x7f04042a;
        public static final int shimmer_dropoff = 0x7f04042b;
        public static final int shimmer_duration = 0x7f04042c;
        public static final int shimmer_fixed_height = 0x7f04042d;
        public static final int shimmer_fixed_width = 0x7f04042e;
        public static final int shimmer_height_ratio = 0x7f04042f;
        public static final int shimmer_highlight_alpha = 0x7f040430;
        public static final int shimmer_highlight_color = 0x7f040431;
        public static final int shimmer_intensity = 0x7f040432;
        public static final int shimmer_repeat_count = 0x7f040433;
        public static final int shimmer_repeat_delay = 0x7f040434;
        public static final int shimmer_repeat_mode = 0x7f040435;
        public static final int shimmer_shape = 0x7f040436;
        public static final int shimmer_tilt = 0x7f040437;
        public static final int shimmer_width_ratio = 0x7f040438;
        public static final int state = 0x7f0404b8;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_blue = 0x7f060075;
        public static final int color_blue_50 = 0x7f060076;

        private color() {
        }
    }

    public static final class drawable {
        public static final int drawable_blue_bg_normal = 0x7f080094;
        public static final int drawable_blue_bg_pressed = 0x7f080095;
        public static final int drawable_blue_bg_selector = 0x7f080096;
        public static final int icon_empty = 0x7f080228;
        public static final int icon_error = 0x7f08022a;
        public static final int icon_network_error = 0x7f08022c;
        public static final int icon_yunyan = 0x7f08022e;
        public static final int shape_white_oval_bg = 0x7f0802da;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_to_top = 0x7f0a0088;
        public static final int btn_reload = 0x7f0a0098;
        public static final int empty = 0x7f0a0185;
        public static final int empty_image = 0x7f0a0188;
        public static final int error = 0x7f0a0199;
        public static final int left_to_right = 0x7f0a0406;
        public static final int linear = 0x7f0a040a;
        public static final int loading = 0x7f0a04d9;
        public static final int network_error = 0x7f0a052c;
        public static final int normal = 0x7f0a0531;
        public static final int radial = 0x7f0a0573;
        public static final int restart = 0x7f0a0598;
        public static final int reverse = 0x7f0a0599;
        public static final int right_to_left = 0x7f0a05b0;
        public static final int shimmer_view_container = 0x7f0a05f4;
        public static final int top_to_bottom = 0x7f0a06b5;
        public static final int tv_msg = 0x7f0a07ca;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_empty = 0x7f0d0299;
        public static final int layout_error = 0x7f0d029a;
        public static final int layout_loading = 0x7f0d029c;
        public static final int layout_network_error = 0x7f0d029d;

        private layout() {
        }
    }

    public static final class string {
        public static final int empty = 0x7f110036;
        public static final int error = 0x7f110038;
        public static final int loading = 0x7f11008a;
        public static final int network_error = 0x7f1100b0;
        public static final int reload = 0x7f1100c3;

        private string() {
        }
    }

    public static final class styleable {
        public static final int MultiStateLayout_animDuration = 0x00000000;
        public static final int MultiStateLayout_animEnable = 0x00000001;
        public static final int MultiStateLayout_layout_empty = 0x00000002;
        public static final int MultiStateLayout_layout_error = 0x00000003;
        public static final int MultiStateLayout_layout_loading = 0x00000004;
        public static final int MultiStateLayout_layout_network_error = 0x00000005;
        public static final int MultiStateLayout_state = 0x00000006;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 0x00000000;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 0x00000001;
        public static final int ShimmerFrameLayout_shimmer_base_color = 0x00000002;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 0x00000003;
        public static final int ShimmerFrameLayout_shimmer_colored = 0x00000004;
        public static final int ShimmerFrameLayout_shimmer_direction = 0x00000005;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 0x00000006;
        public static final int ShimmerFrameLayout_shimmer_duration = 0x00000007;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 0x00000008;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 0x00000009;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 0x0000000a;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 0x0000000b;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 0x0000000c;
        public static final int ShimmerFrameLayout_shimmer_intensity = 0x0000000d;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 0x0000000e;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 0x0000000f;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 0x00000010;
        public static final int ShimmerFrameLayout_shimmer_shape = 0x00000011;
        public static final int ShimmerFrameLayout_shimmer_tilt = 0x00000012;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 0x00000013;
        public static final int[] MultiStateLayout;
        public static final int[] ShimmerFrameLayout;

        private styleable() {
        }

        static {
            MultiStateLayout = new int[]{R.attr.animDuration, R.attr.animEnable, R.attr.layout_empty, R.attr.layout_error, R.attr.layout_loading, R.attr.layout_network_error, R.attr.state};
            ShimmerFrameLayout = new int[]{R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color, R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction, R.attr.shimmer_dropoff, R.attr.shimmer_duration, R.attr.shimmer_fixed_height, R.attr.shimmer_fixed_width, R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha, R.attr.shimmer_highlight_color, R.attr.shimmer_intensity, R.attr.shimmer_repeat_count, R.attr.shimmer_repeat_delay, R.attr.shimmer_repeat_mode, R.attr.shimmer_shape, R.attr.shimmer_tilt, R.attr.shimmer_width_ratio};
        }
    }
}
