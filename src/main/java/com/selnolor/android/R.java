package com.selnolor.android;

public final class R {
	public static final class action {
		public static final int imgBtn = 0x7f090001;
		public static final int remarks = 0x7f090004;
		public static final int swipe = 0x7f090003;
		public static final int tbl2 = 0x7f090000;
		public static final int txtactionname = 0x7f090002;
	}

	public static final class anim {
		public static final int slide_left_in = 0x7f040000;
		public static final int slide_left_out = 0x7f040001;
		public static final int slide_right_in = 0x7f040002;
		public static final int slide_right_out = 0x7f040003;
	}

	public static final class array {
		public static final int spn_arrays = 0x7f070000;
	}

	public static final class attr {
	}

	public static final class call_registration_row {
		public static final int imgBtn1 = 0x7f0a0001;
		public static final int imgBtn2 = 0x7f0a0002;
		public static final int tbl2 = 0x7f0a0000;
	}

	public static final class callreg {
		public static final int bootom = 0x7f0b0008;
		public static final int btnNext = 0x7f0b0006;
		public static final int btnPrev = 0x7f0b0004;
		public static final int callreghead = 0x7f0b0005;
		public static final int list = 0x7f0b0007;
		public static final int nextprev = 0x7f0b0002;
		public static final int tab = 0x7f0b0000;
		public static final int trow = 0x7f0b0003;
		public static final int tvtime = 0x7f0b0001;
	}

	public static final class checklist_details {
		public static final int description = 0x7f220000;
		public static final int gridview = 0x7f220002;
		public static final int value = 0x7f220001;
	}

	public static final class checklistitem {
		public static final int checkBox1 = 0x7f0d0005;
		public static final int checkBoxHeader = 0x7f0d0003;
		public static final int inspectionvalue = 0x7f0d0006;
		public static final int itemrow = 0x7f0d0000;
		public static final int textSeparator = 0x7f0d0004;
		public static final int texthead = 0x7f0d0002;
		public static final int tr = 0x7f0d0001;
	}

	public static final class chrono {
		public static final int chrono = 0x7f0e0000;
	}

	public static final class color {
		public static final int check_box_header = 0x7f080000;
		public static final int hover_action_btns = 0x7f080001;
		public static final int hover_bckbtn = 0x7f080002;
		public static final int hover_button = 0x7f080003;
		public static final int hover_clnpending_icon = 0x7f080004;
		public static final int hover_clnprogress_icon = 0x7f080005;
		public static final int hover_credits_icon = 0x7f080006;
		public static final int hover_discrepancyrooms_icon = 0x7f080007;
		public static final int hover_green_optin_icon = 0x7f080008;
		public static final int hover_green_optout_icon = 0x7f080009;
		public static final int hover_inbox_icon = 0x7f08000a;
		public static final int hover_inspectedrooms_icon = 0x7f08000b;
		public static final int hover_inspection_icon = 0x7f08000c;
		public static final int hover_inspectionpending_icon = 0x7f08000d;
		public static final int hover_logout_icon = 0x7f08000e;
		public static final int hover_nextbtn = 0x7f08000f;
		public static final int hover_queueroom_icon = 0x7f080010;
		public static final int hover_refresh_icon = 0x7f080011;
		public static final int hover_section_icon = 0x7f080012;
		public static final int hover_skipped_icon = 0x7f080013;
		public static final int hover_skipsmall_icon = 0x7f080014;
		public static final int hover_taskchangehka_icon = 0x7f080015;
		public static final int hover_taskdonext_icon = 0x7f080016;
		public static final int hover_taskinspect_icon = 0x7f080017;
		public static final int hover_taskpaused_icon = 0x7f080018;
		public static final int hover_tasksheet_icon = 0x7f080019;
		public static final int hover_taskstart_icon = 0x7f08001a;
		public static final int hover_taskstop_icon = 0x7f08001b;
		public static final int hover_txtbtn = 0x7f08001c;
		public static final int hover_updatebtn = 0x7f08001d;
		public static final int hover_updatehalfbtn = 0x7f08001e;
		public static final int list_bg = 0x7f08001f;
	}

	public static final class credits {
		public static final int bottomtab = 0x7f0f0012;
		public static final int btnback = 0x7f0f0003;
		public static final int btnrefresh = 0x7f0f0004;
		public static final int creditHead = 0x7f0f0011;
		public static final int creditsAc = 0x7f0f000c;
		public static final int creditsAcValue = 0x7f0f000d;
		public static final int details = 0x7f0f0006;
		public static final int insValue = 0x7f0f000f;
		public static final int instructions = 0x7f0f000e;
		public static final int list = 0x7f0f0013;
		public static final int roomHead = 0x7f0f0010;
		public static final int tb1 = 0x7f0f0000;
		public static final int tbl2 = 0x7f0f0007;
		public static final int timer = 0x7f0f0005;
		public static final int totalCValue = 0x7f0f000b;
		public static final int totalCredits = 0x7f0f000a;
		public static final int totalRValue = 0x7f0f0009;
		public static final int totalRooms = 0x7f0f0008;
		public static final int tvtime = 0x7f0f0002;
		public static final int txtdatetime = 0x7f0f0001;
	}

	public static final class creditsrow {
		public static final int creditNo = 0x7f110001;
		public static final int roomNo = 0x7f110000;
	}

	public static final class dashboard {
		public static final int cell1 = 0x7f100008;
		public static final int cell2 = 0x7f100009;
		public static final int cell3 = 0x7f10000a;
		public static final int cell4 = 0x7f10000b;
		public static final int customername = 0x7f100004;
		public static final int dashboard = 0x7f10000c;
		public static final int heading = 0x7f100001;
		public static final int imgBtn = 0x7f10000e;
		public static final int line = 0x7f100002;
		public static final int linertbl1 = 0x7f100003;
		public static final int reltbl = 0x7f10000d;
		public static final int tbl1 = 0x7f100007;
		public static final int tbl2 = 0x7f100000;
		public static final int txtlabel = 0x7f100010;
		public static final int txtmenubadge = 0x7f10000f;
		public static final int username = 0x7f100005;
		public static final int usertitle = 0x7f100006;
	}

	public static final class dashboardsup {
		public static final int bootom = 0x7f140023;
		public static final int btnback = 0x7f140002;
		public static final int btnrefresh = 0x7f140003;
		public static final int btnstafflist = 0x7f140026;
		public static final int cell1 = 0x7f140007;
		public static final int cell2 = 0x7f140008;
		public static final int cell3 = 0x7f140009;
		public static final int cell4 = 0x7f14000a;
		public static final int cell5 = 0x7f14000b;
		public static final int cell6 = 0x7f14000c;
		public static final int dashboard = 0x7f140027;
		public static final int first = 0x7f140024;
		public static final int flipper = 0x7f140004;
		public static final int imgBtn = 0x7f140029;
		public static final int insocc = 0x7f14002c;
		public static final int insvac = 0x7f14002d;
		public static final int occtxt = 0x7f140010;
		public static final int pickno = 0x7f14001f;
		public static final int picknoocc = 0x7f140020;
		public static final int picknovac = 0x7f140021;
		public static final int pickoccno = 0x7f14002e;
		public static final int pickvacno = 0x7f14002f;
		public static final int reltbl = 0x7f140028;
		public static final int rowclean = 0x7f140016;
		public static final int rowdirty = 0x7f140012;
		public static final int rowinspected = 0x7f14001a;
		public static final int rowpick = 0x7f14001e;
		public static final int second = 0x7f140025;
		public static final int statuscln = 0x7f140017;
		public static final int statusclnocc = 0x7f140018;
		public static final int statusclnvac = 0x7f140019;
		public static final int statusdirty = 0x7f140013;
		public static final int statusdirtyocc = 0x7f140014;
		public static final int statusdirtytxt = 0x7f14000f;
		public static final int statusdirtyvac = 0x7f140015;
		public static final int statusins = 0x7f14001b;
		public static final int statusinsocc = 0x7f14001c;
		public static final int statusinsvac = 0x7f14001d;
		public static final int tableforcurrentpage = 0x7f140022;
		public static final int tbl1 = 0x7f14000d;
		public static final int tbl2 = 0x7f140005;
		public static final int tvtime = 0x7f140001;
		public static final int txtdatetime = 0x7f140000;
		public static final int txtlabel = 0x7f14002b;
		public static final int txtmenubadge = 0x7f14002a;
		public static final int txttitle = 0x7f140006;
		public static final int txttitleroomstatus = 0x7f14000e;
		public static final int vactxt = 0x7f140011;
	}

	public static final class dashboardsupsup {
		public static final int tb = 0x7f130001;
		public static final int tb1 = 0x7f130000;
	}

	public static final class dialog {
		public static final int txtRemarks = 0x7f150000;
	}

	public static final class dishis {
		public static final int text = 0x7f190000;
	}

	public static final class disrow {
		public static final int tbl2 = 0x7f160000;
		public static final int txtfovalue = 0x7f160002;
		public static final int txthkvalue = 0x7f160003;
		public static final int txttitle = 0x7f160001;
	}

	public static final class drawable {
		public static final int ad = 0x7f020000;
		public static final int ae = 0x7f020001;
		public static final int af = 0x7f020002;
		public static final int ag = 0x7f020003;
		public static final int ai = 0x7f020004;
		public static final int al = 0x7f020005;
		public static final int all = 0x7f020006;
		public static final int am = 0x7f020007;
		public static final int an = 0x7f020008;
		public static final int ao = 0x7f020009;
		public static final int aq = 0x7f02000a;
		public static final int ar = 0x7f02000b;
		public static final int as = 0x7f02000c;
		public static final int at = 0x7f02000d;
		public static final int au = 0x7f02000e;
		public static final int aw = 0x7f02000f;
		public static final int ax = 0x7f020010;
		public static final int az = 0x7f020011;
		public static final int ba = 0x7f020012;
		public static final int backbtn = 0x7f020013;
		public static final int backbtn_h = 0x7f020014;
		public static final int bb = 0x7f020015;
		public static final int bd = 0x7f020016;
		public static final int be = 0x7f020017;
		public static final int bf = 0x7f020018;
		public static final int bg = 0x7f020019;
		public static final int bgbutton = 0x7f02001a;
		public static final int bgbutton_h = 0x7f02001b;
		public static final int bghalfbtn = 0x7f02001c;
		public static final int bghalfbtn_h = 0x7f02001d;
		public static final int bh = 0x7f02001e;
		public static final int bi = 0x7f02001f;
		public static final int bj = 0x7f020020;
		public static final int bl = 0x7f020021;
		public static final int bm = 0x7f020022;
		public static final int bn = 0x7f020023;
		public static final int bo = 0x7f020024;
		public static final int bottomtab = 0x7f020025;
		public static final int br = 0x7f020026;
		public static final int bs = 0x7f020027;
		public static final int bt = 0x7f020028;
		public static final int bt_current_room = 0x7f020029;
		public static final int bt_delete = 0x7f02002a;
		public static final int bt_rs_clean = 0x7f02002b;
		public static final int bt_rs_dirty = 0x7f02002c;
		public static final int bt_rs_inspected = 0x7f02002d;
		public static final int bt_rs_pickup = 0x7f02002e;
		public static final int bt_show_all = 0x7f02002f;
		public static final int bt_show_selected = 0x7f020030;
		public static final int bt_show_unselected = 0x7f020031;
		public static final int bt_staff = 0x7f020032;
		public static final int btnallrooms = 0x7f020033;
		public static final int btncurrentroom = 0x7f020034;
		public static final int btngraybg = 0x7f020035;
		public static final int btnnext = 0x7f020036;
		public static final int btnpendingrooms = 0x7f020037;
		public static final int button = 0x7f020038;
		public static final int button_h = 0x7f020039;
		public static final int buttondiss = 0x7f02003a;
		public static final int bv = 0x7f02003b;
		public static final int bw = 0x7f02003c;
		public static final int by = 0x7f02003d;
		public static final int bz = 0x7f02003e;
		public static final int ca = 0x7f02003f;
		public static final int cc = 0x7f020040;
		public static final int cd = 0x7f020041;
		public static final int cellstatusdnd = 0x7f020042;
		public static final int cellstatusfinish = 0x7f020043;
		public static final int cellstatusinspected = 0x7f020044;
		public static final int cellstatusinspectedfail = 0x7f020045;
		public static final int cellstatusinspectionprogress = 0x7f020046;
		public static final int cellstatuspaused = 0x7f020047;
		public static final int cellstatuspending = 0x7f020048;
		public static final int cellstatusprogress = 0x7f020049;
		public static final int cf = 0x7f02004a;
		public static final int cg = 0x7f02004b;
		public static final int ch = 0x7f02004c;
		public static final int changelanguage = 0x7f02004d;
		public static final int changelanguage_hover = 0x7f02004e;
		public static final int chechboxoff = 0x7f02004f;
		public static final int checkboxon = 0x7f020050;
		public static final int checkbtn = 0x7f020051;
		public static final int checklist = 0x7f020052;
		public static final int ci = 0x7f020053;
		public static final int ck = 0x7f020054;
		public static final int cl = 0x7f020055;
		public static final int clnpending = 0x7f020056;
		public static final int clnpending_hover = 0x7f020057;
		public static final int clnprogress = 0x7f020058;
		public static final int clnprogress_hover = 0x7f020059;
		public static final int cm = 0x7f02005a;
		public static final int cn = 0x7f02005b;
		public static final int co = 0x7f02005c;
		public static final int cr = 0x7f02005d;
		public static final int credits = 0x7f02005e;
		public static final int credits_hover = 0x7f02005f;
		public static final int cu = 0x7f020060;
		public static final int cv = 0x7f020061;
		public static final int cx = 0x7f020062;
		public static final int cy = 0x7f020063;
		public static final int cz = 0x7f020064;
		public static final int dashboadrbg = 0x7f020065;
		public static final int dashboard_line = 0x7f020066;
		public static final int de = 0x7f020067;
		public static final int disable = 0x7f020068;
		public static final int discrepancy = 0x7f020069;
		public static final int discrepancyrooms = 0x7f02006a;
		public static final int discrepancyrooms_hover = 0x7f02006b;
		public static final int dj = 0x7f02006c;
		public static final int dk = 0x7f02006d;
		public static final int dm = 0x7f02006e;
		public static final int dnd = 0x7f02006f;
		public static final int doo = 0x7f020070;
		public static final int dotted = 0x7f020071;
		public static final int dz = 0x7f020072;
		public static final int ec = 0x7f020073;
		public static final int ecellstatusdnd = 0x7f020074;
		public static final int ecellstatusfinished = 0x7f020075;
		public static final int ecellstatusinspected = 0x7f020076;
		public static final int ecellstatusinspectedfail = 0x7f020077;
		public static final int ecellstatusinspectionprogress = 0x7f020078;
		public static final int ecellstatuspaused = 0x7f020079;
		public static final int ecellstatuspending = 0x7f02007a;
		public static final int ecellstausprogress = 0x7f02007b;
		public static final int ee = 0x7f02007c;
		public static final int eg = 0x7f02007d;
		public static final int eh = 0x7f02007e;
		public static final int emptyphoto = 0x7f02007f;
		public static final int er = 0x7f020080;
		public static final int es = 0x7f020081;
		public static final int esclevel = 0x7f020082;
		public static final int et = 0x7f020083;
		public static final int fi = 0x7f020084;
		public static final int fj = 0x7f020085;
		public static final int fk = 0x7f020086;
		public static final int fm = 0x7f020087;
		public static final int fo = 0x7f020088;
		public static final int fr = 0x7f020089;
		public static final int ga = 0x7f02008a;
		public static final int gb = 0x7f02008b;
		public static final int gd = 0x7f02008c;
		public static final int ge = 0x7f02008d;
		public static final int gf = 0x7f02008e;
		public static final int gg = 0x7f02008f;
		public static final int gh = 0x7f020090;
		public static final int gi = 0x7f020091;
		public static final int gl = 0x7f020092;
		public static final int gm = 0x7f020093;
		public static final int gn = 0x7f020094;
		public static final int gp = 0x7f020095;
		public static final int gq = 0x7f020096;
		public static final int gr = 0x7f020097;
		public static final int green_icon_optin = 0x7f020098;
		public static final int green_icon_optin_hover = 0x7f020099;
		public static final int green_icon_optout = 0x7f02009a;
		public static final int green_icon_optout_hover = 0x7f02009b;
		public static final int gs = 0x7f02009c;
		public static final int gt = 0x7f02009d;
		public static final int gu = 0x7f02009e;
		public static final int guestcheckinicon = 0x7f02009f;
		public static final int guestcheckouticon = 0x7f0200a0;
		public static final int guestdueoutarrival = 0x7f0200a1;
		public static final int guestinfo = 0x7f0200a2;
		public static final int gueststayovericon = 0x7f0200a3;
		public static final int guestunavailableinroom = 0x7f0200a4;
		public static final int gw = 0x7f0200a5;
		public static final int gy = 0x7f0200a6;
		public static final int hk = 0x7f0200a7;
		public static final int hklogo = 0x7f0200a8;
		public static final int hm = 0x7f0200a9;
		public static final int hn = 0x7f0200aa;
		public static final int hover = 0x7f0200ab;
		public static final int hr = 0x7f0200ac;
		public static final int ht = 0x7f0200ad;
		public static final int hu = 0x7f0200ae;
		public static final int icon = 0x7f0200af;
		public static final int id = 0x7f0200b0;
		public static final int ie = 0x7f0200b1;
		public static final int il = 0x7f0200b2;
		public static final int im = 0x7f0200b3;
		public static final int imgnext = 0x7f0200b4;
		public static final int imgprev = 0x7f0200b5;
		public static final int in = 0x7f0200b6;
		public static final int inbox = 0x7f0200b7;
		public static final int inbox_hover = 0x7f0200b8;
		public static final int inspected = 0x7f0200b9;
		public static final int inspectedrooms = 0x7f0200ba;
		public static final int inspectedrooms_hover = 0x7f0200bb;
		public static final int inspection = 0x7f0200bc;
		public static final int inspection_hover = 0x7f0200bd;
		public static final int inspectionpending = 0x7f0200be;
		public static final int inspectionpending_hover = 0x7f0200bf;
		public static final int inspending = 0x7f0200c0;
		public static final int io = 0x7f0200c1;
		public static final int iq = 0x7f0200c2;
		public static final int ir = 0x7f0200c3;
		public static final int is = 0x7f0200c4;
		public static final int it = 0x7f0200c5;
		public static final int je = 0x7f0200c6;
		public static final int jm = 0x7f0200c7;
		public static final int jo = 0x7f0200c8;
		public static final int jp = 0x7f0200c9;
		public static final int ke = 0x7f0200ca;
		public static final int kg = 0x7f0200cb;
		public static final int kh = 0x7f0200cc;
		public static final int ki = 0x7f0200cd;
		public static final int km = 0x7f0200ce;
		public static final int kn = 0x7f0200cf;
		public static final int kp = 0x7f0200d0;
		public static final int kr = 0x7f0200d1;
		public static final int kw = 0x7f0200d2;
		public static final int ky = 0x7f0200d3;
		public static final int kz = 0x7f0200d4;
		public static final int l00000 = 0x7f0200d5;
		public static final int l00001 = 0x7f0200d6;
		public static final int l00002 = 0x7f0200d7;
		public static final int l00003 = 0x7f0200d8;
		public static final int l00004 = 0x7f0200d9;
		public static final int l00005 = 0x7f0200da;
		public static final int l00006 = 0x7f0200db;
		public static final int l00007 = 0x7f0200dc;
		public static final int l00008 = 0x7f0200dd;
		public static final int l00009 = 0x7f0200de;
		public static final int l00010 = 0x7f0200df;
		public static final int l00011 = 0x7f0200e0;
		public static final int l00012 = 0x7f0200e1;
		public static final int l00013 = 0x7f0200e2;
		public static final int l00014 = 0x7f0200e3;
		public static final int l00015 = 0x7f0200e4;
		public static final int l00016 = 0x7f0200e5;
		public static final int l00017 = 0x7f0200e6;
		public static final int l00018 = 0x7f0200e7;
		public static final int l00019 = 0x7f0200e8;
		public static final int l00020 = 0x7f0200e9;
		public static final int la = 0x7f0200ea;
		public static final int lb = 0x7f0200eb;
		public static final int lc = 0x7f0200ec;
		public static final int li = 0x7f0200ed;
		public static final int lk = 0x7f0200ee;
		public static final int loadind1 = 0x7f0200ef;
		public static final int loadind2 = 0x7f0200f0;
		public static final int loadind3 = 0x7f0200f1;
		public static final int loadind4 = 0x7f0200f2;
		public static final int loadingimage = 0x7f0200f3;
		public static final int logo = 0x7f0200f4;
		public static final int logout = 0x7f0200f5;
		public static final int logout_hover = 0x7f0200f6;
		public static final int lr = 0x7f0200f7;
		public static final int ls = 0x7f0200f8;
		public static final int lt = 0x7f0200f9;
		public static final int lu = 0x7f0200fa;
		public static final int lv = 0x7f0200fb;
		public static final int ly = 0x7f0200fc;
		public static final int ma = 0x7f0200fd;
		public static final int mc = 0x7f0200fe;
		public static final int md = 0x7f0200ff;
		public static final int me = 0x7f020100;
		public static final int menubgbadge = 0x7f020101;
		public static final int mf = 0x7f020102;
		public static final int mg = 0x7f020103;
		public static final int mh = 0x7f020104;
		public static final int mk = 0x7f020105;
		public static final int ml = 0x7f020106;
		public static final int mm = 0x7f020107;
		public static final int mn = 0x7f020108;
		public static final int mo = 0x7f020109;
		public static final int mp = 0x7f02010a;
		public static final int mq = 0x7f02010b;
		public static final int mr = 0x7f02010c;
		public static final int ms = 0x7f02010d;
		public static final int msgsup = 0x7f02010e;
		public static final int mt = 0x7f02010f;
		public static final int mu = 0x7f020110;
		public static final int mv = 0x7f020111;
		public static final int mw = 0x7f020112;
		public static final int mx = 0x7f020113;
		public static final int my = 0x7f020114;
		public static final int mz = 0x7f020115;
		public static final int na = 0x7f020116;
		public static final int nc = 0x7f020117;
		public static final int ne = 0x7f020118;
		public static final int nextbtn_h = 0x7f020119;
		public static final int nf = 0x7f02011a;
		public static final int ng = 0x7f02011b;
		public static final int ni = 0x7f02011c;
		public static final int nl = 0x7f02011d;
		public static final int no = 0x7f02011e;
		public static final int noesclevel = 0x7f02011f;
		public static final int np = 0x7f020120;
		public static final int nr = 0x7f020121;
		public static final int nu = 0x7f020122;
		public static final int nz = 0x7f020123;
		public static final int occ = 0x7f020124;
		public static final int om = 0x7f020125;
		public static final int openjobs = 0x7f020126;
		public static final int pa = 0x7f020127;
		public static final int pe = 0x7f020128;
		public static final int pending = 0x7f020129;
		public static final int pf = 0x7f02012a;
		public static final int pg = 0x7f02012b;
		public static final int ph = 0x7f02012c;
		public static final int pk = 0x7f02012d;
		public static final int pl = 0x7f02012e;
		public static final int pm = 0x7f02012f;
		public static final int pn = 0x7f020130;
		public static final int pointred = 0x7f020131;
		public static final int pointwh = 0x7f020132;
		public static final int pr = 0x7f020133;
		public static final int presence_offline = 0x7f020134;
		public static final int progresstyle = 0x7f020135;
		public static final int ps = 0x7f020136;
		public static final int pt = 0x7f020137;
		public static final int pw = 0x7f020138;
		public static final int py = 0x7f020139;
		public static final int qa = 0x7f02013a;
		public static final int queueroom = 0x7f02013b;
		public static final int queueroom_hover = 0x7f02013c;
		public static final int re = 0x7f02013d;
		public static final int refreshbutton = 0x7f02013e;
		public static final int reopen = 0x7f02013f;
		public static final int ro = 0x7f020140;
		public static final int rs = 0x7f020141;
		public static final int ru = 0x7f020142;
		public static final int rw = 0x7f020143;
		public static final int sa = 0x7f020144;
		public static final int sb = 0x7f020145;
		public static final int sc = 0x7f020146;
		public static final int sd = 0x7f020147;
		public static final int se = 0x7f020148;
		public static final int section = 0x7f020149;
		public static final int section_hover = 0x7f02014a;
		public static final int sg = 0x7f02014b;
		public static final int sh = 0x7f02014c;
		public static final int si = 0x7f02014d;
		public static final int sj = 0x7f02014e;
		public static final int sk = 0x7f02014f;
		public static final int skip_small = 0x7f020150;
		public static final int skip_small_hover = 0x7f020151;
		public static final int skipped = 0x7f020152;
		public static final int skipped_hover = 0x7f020153;
		public static final int sl = 0x7f020154;
		public static final int sm = 0x7f020155;
		public static final int smalltab = 0x7f020156;
		public static final int sn = 0x7f020157;
		public static final int so = 0x7f020158;
		public static final int sr = 0x7f020159;
		public static final int st = 0x7f02015a;
		public static final int sv = 0x7f02015b;
		public static final int sy = 0x7f02015c;
		public static final int sz = 0x7f02015d;
		public static final int taskcelldivider = 0x7f02015e;
		public static final int taskchangehka = 0x7f02015f;
		public static final int taskchangehka_hover = 0x7f020160;
		public static final int taskdivider = 0x7f020161;
		public static final int taskdivider1 = 0x7f020162;
		public static final int taskdonext = 0x7f020163;
		public static final int taskdonext_hover = 0x7f020164;
		public static final int taskinspect = 0x7f020165;
		public static final int taskinspect_hover = 0x7f020166;
		public static final int taskpaused = 0x7f020167;
		public static final int taskpaused_hover = 0x7f020168;
		public static final int taskpaused_small = 0x7f020169;
		public static final int taskpaused_small_hover = 0x7f02016a;
		public static final int tasksheet = 0x7f02016b;
		public static final int tasksheet_hover = 0x7f02016c;
		public static final int taskskipped = 0x7f02016d;
		public static final int taskskipped_hover = 0x7f02016e;
		public static final int taskstart = 0x7f02016f;
		public static final int taskstartdisabled = 0x7f020170;
		public static final int taskstop = 0x7f020171;
		public static final int taskstop_hover = 0x7f020172;
		public static final int tc = 0x7f020173;
		public static final int td = 0x7f020174;
		public static final int textbox = 0x7f020175;
		public static final int tf = 0x7f020176;
		public static final int tg = 0x7f020177;
		public static final int th = 0x7f020178;
		public static final int tj = 0x7f020179;
		public static final int tk = 0x7f02017a;
		public static final int tl = 0x7f02017b;
		public static final int tm = 0x7f02017c;
		public static final int tn = 0x7f02017d;
		public static final int to = 0x7f02017e;
		public static final int toptab = 0x7f02017f;
		public static final int tr = 0x7f020180;
		public static final int transparent_bg = 0x7f020181;
		public static final int tt = 0x7f020182;
		public static final int tv = 0x7f020183;
		public static final int tw = 0x7f020184;
		public static final int txtbtn_h = 0x7f020185;
		public static final int tz = 0x7f020186;
		public static final int ua = 0x7f020187;
		public static final int ug = 0x7f020188;
		public static final int um = 0x7f020189;
		public static final int uncheckbtn = 0x7f02018a;
		public static final int up_arrow = 0x7f02018b;
		public static final int us = 0x7f02018c;
		public static final int uy = 0x7f02018d;
		public static final int uz = 0x7f02018e;
		public static final int va = 0x7f02018f;
		public static final int vac = 0x7f020190;
		public static final int vc = 0x7f020191;
		public static final int ve = 0x7f020192;
		public static final int vg = 0x7f020193;
		public static final int vi = 0x7f020194;
		public static final int vn = 0x7f020195;
		public static final int vu = 0x7f020196;
		public static final int wf = 0x7f020197;
		public static final int ws = 0x7f020198;
		public static final int ye = 0x7f020199;
		public static final int yt = 0x7f02019a;
		public static final int za = 0x7f02019b;
		public static final int zm = 0x7f02019c;
		public static final int zw = 0x7f02019d;
	}

	public static final class footer {
		public static final int btnpass = 0x7f230000;
		public static final int fail = 0x7f230001;
	}

	public static final class ggg {
		public static final int url = 0x7f260000;
	}

	public static final class guestdetails {
		public static final int ScrollView01 = 0x7f170004;
		public static final int atc = 0x7f170054;
		public static final int btnback = 0x7f170003;
		public static final int ci = 0x7f17000b;
		public static final int co = 0x7f17000e;
		public static final int company = 0x7f170023;
		public static final int conf = 0x7f170042;
		public static final int dailyrates = 0x7f17004e;
		public static final int email = 0x7f170028;
		public static final int erevenue = 0x7f17003b;
		public static final int fax = 0x7f170035;
		public static final int flightno = 0x7f170052;
		public static final int flighttime = 0x7f170050;
		public static final int frevenue = 0x7f170037;
		public static final int goldcard = 0x7f170017;
		public static final int groupname = 0x7f170045;
		public static final int imgflag = 0x7f170010;
		public static final int imgguest = 0x7f170006;
		public static final int jobtitle = 0x7f170020;
		public static final int language = 0x7f170014;
		public static final int llay01 = 0x7f170007;
		public static final int llay02 = 0x7f17000d;
		public static final int llay03 = 0x7f170011;
		public static final int llay04 = 0x7f170016;
		public static final int llay05 = 0x7f170019;
		public static final int llay06 = 0x7f170025;
		public static final int llay07 = 0x7f17002f;
		public static final int llay08 = 0x7f170032;
		public static final int llay09 = 0x7f17003d;
		public static final int llay10 = 0x7f170040;
		public static final int llay11 = 0x7f170044;
		public static final int llay12 = 0x7f170047;
		public static final int llay13 = 0x7f170058;
		public static final int llayco = 0x7f170022;
		public static final int llayjt = 0x7f17001f;
		public static final int llaymemtype = 0x7f17001c;
		public static final int memlevel = 0x7f17001a;
		public static final int memtype = 0x7f17001d;
		public static final int mobile = 0x7f170026;
		public static final int pax = 0x7f170012;
		public static final int phone = 0x7f170033;
		public static final int preference = 0x7f170030;
		public static final int profcomments = 0x7f17003e;
		public static final int profile = 0x7f17002e;
		public static final int ratecode = 0x7f17004c;
		public static final int res = 0x7f17002c;
		public static final int rescomment = 0x7f170059;
		public static final int reservation = 0x7f170041;
		public static final int roomnumber = 0x7f17002a;
		public static final int roomtype = 0x7f17004a;
		public static final int rrevenue = 0x7f170039;
		public static final int sharername = 0x7f170048;
		public static final int source = 0x7f170056;
		public static final int tableLayout1 = 0x7f170005;
		public static final int tbl = 0x7f170000;
		public static final int tvatc = 0x7f170055;
		public static final int tvcompany = 0x7f170024;
		public static final int tvconf = 0x7f170043;
		public static final int tvdailyrates = 0x7f17004f;
		public static final int tvemail = 0x7f170029;
		public static final int tvextrarevenue = 0x7f17003c;
		public static final int tvfax = 0x7f170036;
		public static final int tvflight = 0x7f170053;
		public static final int tvflighttime = 0x7f170051;
		public static final int tvfrevenue = 0x7f170038;
		public static final int tvgroupname = 0x7f170046;
		public static final int tvmobile = 0x7f170027;
		public static final int tvphone = 0x7f170034;
		public static final int tvpreference = 0x7f170031;
		public static final int tvprofcomments = 0x7f17003f;
		public static final int tvratecode = 0x7f17004d;
		public static final int tvres = 0x7f17002d;
		public static final int tvrescomments = 0x7f17005a;
		public static final int tvroomnumber = 0x7f17002b;
		public static final int tvroomrevenue = 0x7f17003a;
		public static final int tvroomtype = 0x7f17004b;
		public static final int tvsharername = 0x7f170049;
		public static final int tvsource = 0x7f170057;
		public static final int tvtime = 0x7f170002;
		public static final int txtci = 0x7f17000c;
		public static final int txtco = 0x7f17000f;
		public static final int txtfullname = 0x7f170008;
		public static final int txtgoldcard = 0x7f170018;
		public static final int txthead = 0x7f170001;
		public static final int txtjobtitle = 0x7f170021;
		public static final int txtlanguage = 0x7f170015;
		public static final int txtmemlevel = 0x7f17001b;
		public static final int txtmemtype = 0x7f17001e;
		public static final int txtpax = 0x7f170013;
		public static final int txtvip = 0x7f17000a;
		public static final int vip = 0x7f170009;
	}

	public static final class id {
		public static final int bottom = 0x7f12001b;
		public static final int bottombar = 0x7f12005e;
		public static final int btnCallWS = 0x7f12005a;
		public static final int btnLogin = 0x7f120048;
		public static final int btnRemember = 0x7f120047;
		public static final int btnback = 0x7f120017;
		public static final int btnok = 0x7f12005d;
		public static final int btnregister = 0x7f120019;
		public static final int btnreopen = 0x7f12003a;
		public static final int btnresync = 0x7f120063;
		public static final int calldetailsrl = 0x7f12001f;
		public static final int chrono = 0x7f120064;
		public static final int customername = 0x7f120002;
		public static final int dashboard = 0x7f120000;
		public static final int first = 0x7f120036;
		public static final int flipper = 0x7f120012;
		public static final int gsrrl = 0x7f120031;
		public static final int historyrl = 0x7f12002c;
		public static final int imgInbox = 0x7f120009;
		public static final int imgcredits = 0x7f12000b;
		public static final int imglogout = 0x7f120010;
		public static final int imgmenubadge = 0x7f120007;
		public static final int imgtasksheet = 0x7f120006;
		public static final int iv = 0x7f12003b;
		public static final int lblpassword = 0x7f120045;
		public static final int lblusername = 0x7f120043;
		public static final int linear = 0x7f120051;
		public static final int linertbl1 = 0x7f120001;
		public static final int list = 0x7f12001a;
		public static final int list_item_title = 0x7f12003d;
		public static final int listattachments = 0x7f120033;
		public static final int listhistory = 0x7f120030;
		public static final int loadingImageView = 0x7f12004c;
		public static final int loadinganim = 0x7f120065;
		public static final int loadinglayout = 0x7f12004b;
		public static final int loadingprogressbar = 0x7f12004e;
		public static final int loginlayout = 0x7f120040;
		public static final int notdatarl = 0x7f120034;
		public static final int one = 0x7f120014;
		public static final int password = 0x7f120052;
		public static final int reltbl = 0x7f120005;
		public static final int remeberTbl = 0x7f120053;
		public static final int second = 0x7f120037;
		public static final int t0 = 0x7f120060;
		public static final int t1 = 0x7f120061;
		public static final int t2 = 0x7f120062;
		public static final int tab = 0x7f120050;
		public static final int table1 = 0x7f12002d;
		public static final int tableforclose = 0x7f120039;
		public static final int tableforcurrentpage = 0x7f12001e;
		public static final int tableforopen = 0x7f120035;
		public static final int tabletoptab = 0x7f12001c;
		public static final int tb1 = 0x7f120016;
		public static final int tbl1 = 0x7f120042;
		public static final int text = 0x7f12003c;
		public static final int textRevo = 0x7f120049;
		public static final int third = 0x7f120038;
		public static final int thisgallery = 0x7f12005f;
		public static final int timer = 0x7f12004f;
		public static final int topTab = 0x7f12005b;
		public static final int tritonlogo = 0x7f120041;
		public static final int tvBtnSettings = 0x7f12004a;
		public static final int tvattachment = 0x7f120032;
		public static final int tvcheckedindate = 0x7f12002a;
		public static final int tvcheckoutdate = 0x7f12002b;
		public static final int tvdescription = 0x7f120022;
		public static final int tvglitch = 0x7f12002e;
		public static final int tvglitchheading = 0x7f12001d;
		public static final int tvguestlocation = 0x7f120028;
		public static final int tvguestname = 0x7f120020;
		public static final int tvincidentdt = 0x7f120023;
		public static final int tvincidentlocation = 0x7f120026;
		public static final int tvloading = 0x7f12004d;
		public static final int tvloggedby = 0x7f120024;
		public static final int tvloggeddt = 0x7f120025;
		public static final int tvnewmessages = 0x7f12005c;
		public static final int tvnoofprevglitch = 0x7f120029;
		public static final int tvnormalcallreg = 0x7f120018;
		public static final int tvrecoverycost = 0x7f120027;
		public static final int tvstus = 0x7f12002f;
		public static final int tvtypeofguest = 0x7f120021;
		public static final int two = 0x7f120015;
		public static final int txt1 = 0x7f12003e;
		public static final int txt2 = 0x7f12003f;
		public static final int txtchangelanguage = 0x7f12000a;
		public static final int txtcredits = 0x7f12000c;
		public static final int txtleftbaces = 0x7f12000d;
		public static final int txtlogout = 0x7f120011;
		public static final int txtnocredtis = 0x7f12000e;
		public static final int txtpassword = 0x7f120046;
		public static final int txtrightbraces = 0x7f12000f;
		public static final int txttasksheet = 0x7f120008;
		public static final int txturl = 0x7f120055;
		public static final int txtusername = 0x7f120044;
		public static final int txtws = 0x7f120057;
		public static final int txtwsRes = 0x7f120059;
		public static final int url = 0x7f120054;
		public static final int username = 0x7f120003;
		public static final int usertitle = 0x7f120004;
		public static final int ws = 0x7f120056;
		public static final int wsResult = 0x7f120058;
		public static final int zero = 0x7f120013;
	}

	public static final class inbox {
		public static final int btnback = 0x7f1a0003;
		public static final int btndelete = 0x7f1a0006;
		public static final int btnrefresh = 0x7f1a0004;
		public static final int list = 0x7f1a0007;
		public static final int timer = 0x7f1a0005;
		public static final int toptab = 0x7f1a0000;
		public static final int tvheading = 0x7f1a0001;
		public static final int tvtime = 0x7f1a0002;
	}

	public static final class inboxrow {
		public static final int txt1 = 0x7f1c0000;
		public static final int txt2 = 0x7f1c0001;
	}

	public static final class insdetails {
		public static final int btnback = 0x7f1f0003;
		public static final int historyrl = 0x7f1f0004;
		public static final int insbytitle = 0x7f1f0007;
		public static final int insbyvalue = 0x7f1f0009;
		public static final int inscommentstitle = 0x7f1f000e;
		public static final int inscommentsvalue = 0x7f1f000f;
		public static final int instimetitle = 0x7f1f000a;
		public static final int instimevalue = 0x7f1f000b;
		public static final int my_root = 0x7f1f0011;
		public static final int passtitle = 0x7f1f0012;
		public static final int statustitle = 0x7f1f000c;
		public static final int statusvalue = 0x7f1f000d;
		public static final int table1 = 0x7f1f0006;
		public static final int tablepassfail = 0x7f1f0010;
		public static final int tb1 = 0x7f1f0000;
		public static final int topbar = 0x7f1f0005;
		public static final int tvcallnumber = 0x7f1f0008;
		public static final int tvtime = 0x7f1f0002;
		public static final int txtdatetime = 0x7f1f0001;
	}

	public static final class inshistory {
		public static final int credits = 0x7f200003;
		public static final int name = 0x7f200001;
		public static final int result = 0x7f200002;
		public static final int time = 0x7f200000;
	}

	public static final class inspection {
		public static final int bottomtab = 0x7f1d0005;
		public static final int btncancel = 0x7f1d0003;
		public static final int btndel = 0x7f1d0009;
		public static final int btnrefresh = 0x7f1d0004;
		public static final int list = 0x7f1d000a;
		public static final int scroll1 = 0x7f1d000b;
		public static final int scroll2 = 0x7f1d000c;
		public static final int tl = 0x7f1d0007;
		public static final int toptab = 0x7f1d0000;
		public static final int totalValue = 0x7f1d0006;
		public static final int tvtime = 0x7f1d0002;
		public static final int txtdatetime = 0x7f1d0001;
		public static final int txtsearch = 0x7f1d0008;
	}

	public static final class inspection_details {
		public static final int bottomtab = 0x7f1e0004;
		public static final int btnback = 0x7f1e0001;
		public static final int btnrefresh = 0x7f1e0003;
		public static final int fp = 0x7f1e000e;
		public static final int fpv = 0x7f1e000f;
		public static final int historyrl = 0x7f1e0005;
		public static final int ic = 0x7f1e000b;
		public static final int icvalue = 0x7f1e000c;
		public static final int pp = 0x7f1e000d;
		public static final int rl = 0x7f1e000a;
		public static final int table1 = 0x7f1e0007;
		public static final int tb1 = 0x7f1e0000;
		public static final int topbar = 0x7f1e0006;
		public static final int tvcallnumber = 0x7f1e0008;
		public static final int tvheading = 0x7f1e0002;
		public static final int tvstus = 0x7f1e0009;
	}

	public static final class inspectionlist_details {
		public static final int btnback = 0x7f210002;
		public static final int btnrefresh = 0x7f210003;
		public static final int tb1 = 0x7f210000;
		public static final int tvheading = 0x7f210001;
	}

	public static final class layout {
		public static final int action = 0x7f030000;
		public static final int actiongreen = 0x7f030001;
		public static final int call_registration_row = 0x7f030002;
		public static final int callregistration = 0x7f030003;
		public static final int check_row = 0x7f030004;
		public static final int checklist_row = 0x7f030005;
		public static final int chronometer = 0x7f030006;
		public static final int credits = 0x7f030007;
		public static final int creditsrow = 0x7f030008;
		public static final int dashboard = 0x7f030009;
		public static final int dashboardscreen = 0x7f03000a;
		public static final int dashboardsup = 0x7f03000b;
		public static final int demoflipper = 0x7f03000c;
		public static final int demolist = 0x7f03000d;
		public static final int dialog = 0x7f03000e;
		public static final int discrepancyhisrow = 0x7f03000f;
		public static final int dishissample = 0x7f030010;
		public static final int flipperdemo = 0x7f030011;
		public static final int gridview_image = 0x7f030012;
		public static final int guestdetail = 0x7f030013;
		public static final int header = 0x7f030014;
		public static final int headerdishis = 0x7f030015;
		public static final int inbox = 0x7f030016;
		public static final int inbox_row = 0x7f030017;
		public static final int inspection = 0x7f030018;
		public static final int inspection_detail = 0x7f030019;
		public static final int inspectiondetails = 0x7f03001a;
		public static final int inspectionhistoryrow = 0x7f03001b;
		public static final int inspectionlist_detail = 0x7f03001c;
		public static final int list_header = 0x7f03001d;
		public static final int list_item = 0x7f03001e;
		public static final int listrow = 0x7f03001f;
		public static final int listview_footer = 0x7f030020;
		public static final int listview_items = 0x7f030021;
		public static final int login = 0x7f030022;
		public static final int login_old = 0x7f030023;
		public static final int main = 0x7f030024;
		public static final int menubutton = 0x7f030025;
		public static final int menubuttonsup = 0x7f030026;
		public static final int menuscreen = 0x7f030027;
		public static final int messagelist = 0x7f030028;
		public static final int messagerow = 0x7f030029;
		public static final int newmessages = 0x7f03002a;
		public static final int newww = 0x7f03002b;
		public static final int openjobs = 0x7f03002c;
		public static final int openjobss = 0x7f03002d;
		public static final int roomstatus = 0x7f03002e;
		public static final int row = 0x7f03002f;
		public static final int row1 = 0x7f030030;
		public static final int row2 = 0x7f030031;
		public static final int sample = 0x7f030032;
		public static final int sections = 0x7f030033;
		public static final int sectionsrow = 0x7f030034;
		public static final int setting = 0x7f030035;
		public static final int stafflist_row = 0x7f030036;
		public static final int stafflist_view = 0x7f030037;
		public static final int taskdetails = 0x7f030038;
		public static final int taskdetails1 = 0x7f030039;
		public static final int taskhistoryrow = 0x7f03003a;
		public static final int taskrow = 0x7f03003b;
		public static final int tasksheet = 0x7f03003c;
		public static final int tasksheetlist = 0x7f03003d;
		public static final int timer = 0x7f03003e;
	}

	public static final class messagelist {
		public static final int bootom = 0x7f240005;
		public static final int btnback = 0x7f240002;
		public static final int list = 0x7f240004;
		public static final int tb1 = 0x7f240000;
		public static final int timer = 0x7f240003;
		public static final int tvmsglisttitle = 0x7f240001;
	}

	public static final class messagerow {
		public static final int txtmessage = 0x7f250000;
	}

	public static final class openjobs {
		public static final int bootom = 0x7f0c000c;
		public static final int btnback = 0x7f0c0000;
		public static final int btndelete = 0x7f0c000d;
		public static final int btnopenjobs = 0x7f0c0003;
		public static final int btnprev = 0x7f0c0008;
		public static final int btnrefresh = 0x7f0c0001;
		public static final int btnrenext = 0x7f0c000a;
		public static final int btnrequests = 0x7f0c0004;
		public static final int catagory = 0x7f0c0009;
		public static final int list = 0x7f0c000b;
		public static final int tb1 = 0x7f0c0005;
		public static final int tbCatagory = 0x7f0c0007;
		public static final int timer = 0x7f0c0002;
		public static final int tvheading = 0x7f0c0006;
	}

	public static final class raw {
		public static final int ring = 0x7f050000;
		public static final int ringin = 0x7f050001;
	}

	public static final class sections {
		public static final int bootom = 0x7f270005;
		public static final int btnback = 0x7f270003;
		public static final int btnsave = 0x7f270004;
		public static final int btnselected = 0x7f270007;
		public static final int btnshowall = 0x7f270006;
		public static final int btnunselected = 0x7f270008;
		public static final int list = 0x7f270009;
		public static final int tb1 = 0x7f270000;
		public static final int tvtime = 0x7f270002;
		public static final int txtdatetime = 0x7f270001;
	}

	public static final class sectionsrow {
		public static final int btnselected = 0x7f280001;
		public static final int description = 0x7f280000;
	}

	public static final class settings {
		public static final int btncancel = 0x7f290001;
		public static final int btnpost = 0x7f290003;
		public static final int customercode = 0x7f29000a;
		public static final int tb1 = 0x7f290000;
		public static final int tbl = 0x7f290005;
		public static final int tbl1 = 0x7f290007;
		public static final int tvbottom = 0x7f29000c;
		public static final int tvserverIP = 0x7f290009;
		public static final int tvtritonclienttext = 0x7f290004;
		public static final int tvversion = 0x7f290006;
		public static final int txt = 0x7f290002;
		public static final int txtcustomercode = 0x7f29000b;
		public static final int txtserverIP = 0x7f290008;
	}

	public static final class stafflist_view {
		public static final int bottom = 0x7f2b0006;
		public static final int btnback = 0x7f2b0003;
		public static final int btnrefresh = 0x7f2b0004;
		public static final int list = 0x7f2b0005;
		public static final int tb1 = 0x7f2b0000;
		public static final int tvtime = 0x7f2b0002;
		public static final int txtdatetime = 0x7f2b0001;
	}

	public static final class staffrow {
		public static final int firstrow = 0x7f2a0001;
		public static final int imgdnd = 0x7f2a0008;
		public static final int imgfinished = 0x7f2a000d;
		public static final int imginspected = 0x7f2a0011;
		public static final int imginspectionfailed = 0x7f2a0013;
		public static final int imginspectionprogress = 0x7f2a000f;
		public static final int imgpaused = 0x7f2a0006;
		public static final int imgpending = 0x7f2a0002;
		public static final int imgprogress = 0x7f2a0004;
		public static final int secrow = 0x7f2a000c;
		public static final int staffname = 0x7f2a0000;
		public static final int txtcurrentroom = 0x7f2a000a;
		public static final int txtdnd = 0x7f2a0009;
		public static final int txtfinished = 0x7f2a000e;
		public static final int txtinspected = 0x7f2a0012;
		public static final int txtinspectionfailed = 0x7f2a0014;
		public static final int txtinspectionprogress = 0x7f2a0010;
		public static final int txtpaused = 0x7f2a0007;
		public static final int txtpending = 0x7f2a0003;
		public static final int txtprogress = 0x7f2a0005;
		public static final int txtremaining = 0x7f2a000b;
	}

	public static final class string {
		public static final int blank = 0x7f060001;
		public static final int crash_toast_text = 0x7f060002;
		public static final int spn_prompt = 0x7f060000;
	}

	public static final class styleable {
		public static final int[] Gallery1 = { android.R.attr.galleryItemBackground };
		public static final int Gallery1_android_galleryItemBackground = 0;
	}

	public static final class taskdetails {
		public static final int action1 = 0x7f1b000e;
		public static final int action2 = 0x7f1b000f;
		public static final int action3 = 0x7f1b001b;
		public static final int action4 = 0x7f1b0019;
		public static final int actioninspect = 0x7f1b001a;
		public static final int baggage = 0x7f1b0040;
		public static final int baggageN = 0x7f1b0043;
		public static final int baggageValue = 0x7f1b0041;
		public static final int baggageY = 0x7f1b0042;
		public static final int bootom = 0x7f1b0000;
		public static final int btnReport = 0x7f1b0044;
		public static final int btnback = 0x7f1b0002;
		public static final int btnrefresh = 0x7f1b0004;
		public static final int cell1 = 0x7f1b0006;
		public static final int cell2 = 0x7f1b0010;
		public static final int checklist_heading = 0x7f1b0031;
		public static final int checklist_listview = 0x7f1b0032;
		public static final int clnhistorytitle = 0x7f1b001d;
		public static final int clnlist = 0x7f1b001f;
		public static final int decplist = 0x7f1b0025;
		public static final int dishistorytitle = 0x7f1b0023;
		public static final int first = 0x7f1b0011;
		public static final int firstrow = 0x7f1b0035;
		public static final int flipper = 0x7f1b000b;
		public static final int fourth = 0x7f1b0014;
		public static final int heading = 0x7f1b0034;
		public static final int historyrl = 0x7f1b001c;
		public static final int inshistorytitle = 0x7f1b0020;
		public static final int inslist = 0x7f1b0022;
		public static final int layoutchecklist = 0x7f1b0030;
		public static final int layoutdiscrepancy = 0x7f1b0033;
		public static final int layoutguestinfo = 0x7f1b0026;
		public static final int layoutguestinfo1 = 0x7f1b0027;
		public static final int my_root = 0x7f1b0029;
		public static final int nocleaning = 0x7f1b001e;
		public static final int nodiscrepancy = 0x7f1b0024;
		public static final int noinspection = 0x7f1b0021;
		public static final int pax = 0x7f1b003b;
		public static final int paxMinus = 0x7f1b003e;
		public static final int paxPlus = 0x7f1b003d;
		public static final int paxValue = 0x7f1b003c;
		public static final int reservation_commentstitle = 0x7f1b002a;
		public static final int reservation_commentsvalue = 0x7f1b002b;
		public static final int second = 0x7f1b0012;
		public static final int secondrow = 0x7f1b003a;
		public static final int sep1 = 0x7f1b0007;
		public static final int sep2 = 0x7f1b000a;
		public static final int specialstitle = 0x7f1b002c;
		public static final int specialvalue = 0x7f1b002d;
		public static final int supervisor_commentstitle = 0x7f1b002e;
		public static final int supervisor_commentsvalue = 0x7f1b002f;
		public static final int tableforcurrentpage = 0x7f1b000c;
		public static final int tb1 = 0x7f1b0001;
		public static final int tbl2 = 0x7f1b0005;
		public static final int tbl3 = 0x7f1b000d;
		public static final int tbl4 = 0x7f1b0018;
		public static final int third = 0x7f1b0013;
		public static final int thirdrow = 0x7f1b003f;
		public static final int timer = 0x7f1b0016;
		public static final int tr = 0x7f1b0017;
		public static final int tracestitle = 0x7f1b0028;
		public static final int tvtime = 0x7f1b0015;
		public static final int txtdatetime = 0x7f1b0003;
		public static final int txtinstruction = 0x7f1b0009;
		public static final int txttypetimecredit = 0x7f1b0008;
		public static final int vacant = 0x7f1b0036;
		public static final int vacantValue = 0x7f1b0037;
		public static final int valN = 0x7f1b0039;
		public static final int valY = 0x7f1b0038;
	}

	public static final class tasksheet {
		public static final int arrivaltime = 0x7f2c000c;
		public static final int attendantname = 0x7f2c0009;
		public static final int dates = 0x7f2c0007;
		public static final int escicon = 0x7f2c000d;
		public static final int gusetname = 0x7f2c0006;
		public static final int hkstatus = 0x7f2c0005;
		public static final int linerstay = 0x7f2c000b;
		public static final int linertbl1 = 0x7f2c0001;
		public static final int locationcode = 0x7f2c0003;
		public static final int reltbl = 0x7f2c0002;
		public static final int roomtype = 0x7f2c0004;
		public static final int stampicon = 0x7f2c000a;
		public static final int stayicon = 0x7f2c0000;
		public static final int statusimg = 0x7f2c0008;
	}

	public static final class tasksheetlist {
		public static final int btnallrooms = 0x7f180012;
		public static final int btnback = 0x7f180009;
		public static final int btnchecklist = 0x7f180002;
		public static final int btncurrentroom = 0x7f180010;
		public static final int btndel = 0x7f18000d;
		public static final int btndiscrepancy = 0x7f180004;
		public static final int btnguestinfo = 0x7f180001;
		public static final int btnmsg = 0x7f180003;
		public static final int btnopenjobs = 0x7f180005;
		public static final int btnpendingrooms = 0x7f180011;
		public static final int btnpick = 0x7f180013;
		public static final int btnrefresh = 0x7f180000;
		public static final int list = 0x7f18000f;
		public static final int notask = 0x7f18000e;
		public static final int st = 0x7f18000b;
		public static final int timer = 0x7f18000a;
		public static final int toptab = 0x7f180006;
		public static final int tvtime = 0x7f180008;
		public static final int txtdatetime = 0x7f180007;
		public static final int txtsearch = 0x7f18000c;
	}
}
