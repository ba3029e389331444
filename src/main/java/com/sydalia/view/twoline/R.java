package com.sydalia.view.twoline;

public final class R {
	public static final class color {
		public static final int round_red = 2131493016;
		public static final int round_red_enable = 2131493017;
		public static final int round_red_press = 2131493018;
		public static final int selector_filter_list_item = 2131493073;
		public static final int white = 2131493055;
	}
	public static final class drawable {
		public static final int selector_red_btn = 2130838264;
	}
	public static final class id {
		public static final int CHOICE_MODE_MULTIPLE = 2131558486;
		public static final int CHOICE_MODE_SINGLE = 2131558487;
		public static final int TYPE_HIDE_CHILD = 2131558484;
		public static final int TYPE_NORMAL = 2131558485;
		public static final int tv_item = 2131559227;
	}
	public static final class layout {
		public static final int filter_item_level = 2130903311;
	}
	public static final class styleable {
		public static final int[] TwoLineListView = {
			2130772403, 2130772404
		};
		public static final int TwoLineListView_choiceMode = 1;
		public static final int TwoLineListView_showType = 0;
	}
}
