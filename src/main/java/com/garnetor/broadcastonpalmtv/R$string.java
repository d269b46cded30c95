/*
 * Holds a fixed table of named int constants, one per field, with no methods, no mutable state and
 * no logic, so other code reads an entry by its name. Every field is static final with a literal
 * initializer, which makes it a compile-time constant that javac copies into each class that reads
 * it. A class compiled against older values keeps those numbers until it is rebuilt. No two fields
 * share a value, so any number in the table maps back to exactly one name.
 */
package com.garnetor.broadcastonpalmtv;

/**
 * Being final, the class cannot be subclassed to add or shadow entries. It declares no
 * constructor, so Java supplies a default one, but every datum is static and an instance would
 * hold nothing.
 */
public final class R$string {
    /**
     * Fields run in alphabetical order of name through to the end of the file. Outside the
     * numbered stringId block, values also rise in that same order: add_config ends in 571,
     * agreement in 572 and app_name in 574, and the rise continues up to update.
     */
    public static final int add_config = 2131820571;
    public static final int agreement = 2131820572;
    public static final int app_name = 2131820574;
    /**
     * Values are not consecutive. For example, cancel ends in 579 and channel in 632, and no field
     * here holds the numbers in between, so a new entry cannot be given a value just by adding one
     * to its neighbour without checking the whole table.
     */
    public static final int cancel = 2131820579;
    public static final int channel = 2131820632;
    public static final int clear = 2131820637;
    public static final int clear_history_tip = 2131820638;
    public static final int clear_tip = 2131820640;
    public static final int close_teenager_mode = 2131820641;
    public static final int config_manage = 2131820660;
    public static final int config_name = 2131820661;
    public static final int config_name_hint = 2131820662;
    public static final int config_tip = 2131820663;
    public static final int config_url = 2131820664;
    public static final int config_url_hint = 2131820665;
    public static final int confirm = 2131820666;
    public static final int confirm_add = 2131820667;
    public static final int confirm_pwd_tip = 2131820668;
    public static final int contact_us = 2131820669;
    /**
     * The gap rule holds even between near neighbours: contact_us ends in 669 and delete in 671,
     * and no field in this table has the value ending in 670.
     */
    public static final int delete = 2131820671;
    public static final int delete_tip = 2131820672;
    public static final int dialog_def_tip = 2131820673;
    /**
     * drama ends in 1152, exactly one more than the last numbered field, stringId2131821151, which
     * ends in 1151, and empty_data follows at 1153. The numbered block and these two named fields
     * therefore form one unbroken run of values.
     */
    public static final int drama = 2131821152;
    public static final int empty_data = 2131821153;
    public static final int feedback = 2131821211;
    public static final int input_pwd_hint = 2131821219;
    public static final int input_pwd_tip = 2131821220;
    public static final int latest_drama = 2131821265;
    public static final int latest_empty = 2131821266;
    public static final int live = 2131821272;
    public static final int manage = 2131821290;
    public static final int my_collection = 2131821380;
    public static final int open_teenager_mode = 2131821383;
    public static final int policy = 2131821389;
    public static final int record = 2131821392;
    public static final int search = 2131821393;
    public static final int search_empty = 2131821394;
    public static final int search_hint = 2131821395;
    public static final int search_history = 2131821396;
    /**
     * search ends in 1393 and search_hint in 1395, but search_result ends in 1398, which skips
     * 1397. Neighbouring names here do not guarantee neighbouring values.
     */
    public static final int search_result = 2131821398;
    public static final int select_all = 2131821399;
    /**
     * set_pwd_tip ends in 1495 and is the last named field before the numbered block in name
     * order, yet the block that follows holds lower values (852 to 1151). This is the one place
     * where name order and value order part ways.
     */
    public static final int set_pwd_tip = 2131821495;
    /**
     * Starts a block of 300 fields whose names are "stringId" followed by their own value. Each
     * value is one more than the one above it: 2131821151 − 2131820852 + 1 = 300 entries. A
     * maintainer who edits a value here must also rename the field, or the name and the value will
     * no longer agree.
     */
    public static final int stringId2131820852 = 2131820852;
    public static final int stringId2131820853 = 2131820853;
    public static final int stringId2131820854 = 2131820854;
    public static final int stringId2131820855 = 2131820855;
    public static final int stringId2131820856 = 2131820856;
    public static final int stringId2131820857 = 2131820857;
    public static final int stringId2131820858 = 2131820858;
    public static final int stringId2131820859 = 2131820859;
    public static final int stringId2131820860 = 2131820860;
    public static final int stringId2131820861 = 2131820861;
    public static final int stringId2131820862 = 2131820862;
    public static final int stringId2131820863 = 2131820863;
    public static final int stringId2131820864 = 2131820864;
    public static final int stringId2131820865 = 2131820865;
    public static final int stringId2131820866 = 2131820866;
    public static final int stringId2131820867 = 2131820867;
    public static final int stringId2131820868 = 2131820868;
    public static final int stringId2131820869 = 2131820869;
    public static final int stringId2131820870 = 2131820870;
    public static final int stringId2131820871 = 2131820871;
    public static final int stringId2131820872 = 2131820872;
    public static final int stringId2131820873 = 2131820873;
    public static final int stringId2131820874 = 2131820874;
    public static final int stringId2131820875 = 2131820875;
    public static final int stringId2131820876 = 2131820876;
    public static final int stringId2131820877 = 2131820877;
    public static final int stringId2131820878 = 2131820878;
    public static final int stringId2131820879 = 2131820879;
    public static final int stringId2131820880 = 2131820880;
    public static final int stringId2131820881 = 2131820881;
    public static final int stringId2131820882 = 2131820882;
    public static final int stringId2131820883 = 2131820883;
    public static final int stringId2131820884 = 2131820884;
    public static final int stringId2131820885 = 2131820885;
    public static final int stringId2131820886 = 2131820886;
    public static final int stringId2131820887 = 2131820887;
    public static final int stringId2131820888 = 2131820888;
    public static final int stringId2131820889 = 2131820889;
    public static final int stringId2131820890 = 2131820890;
    public static final int stringId2131820891 = 2131820891;
    public static final int stringId2131820892 = 2131820892;
    public static final int stringId2131820893 = 2131820893;
    public static final int stringId2131820894 = 2131820894;
    public static final int stringId2131820895 = 2131820895;
    public static final int stringId2131820896 = 2131820896;
    public static final int stringId2131820897 = 2131820897;
    public static final int stringId2131820898 = 2131820898;
    public static final int stringId2131820899 = 2131820899;
    public static final int stringId2131820900 = 2131820900;
    public static final int stringId2131820901 = 2131820901;
    public static final int stringId2131820902 = 2131820902;
    public static final int stringId2131820903 = 2131820903;
    public static final int stringId2131820904 = 2131820904;
    /**
     * Partway through the block, the match between name suffix and value still holds: this field's
     * suffix and value are both 2131820905, exactly 53 past the first entry.
     */
    public static final int stringId2131820905 = 2131820905;
    public static final int stringId2131820906 = 2131820906;
    public static final int stringId2131820907 = 2131820907;
    public static final int stringId2131820908 = 2131820908;
    public static final int stringId2131820909 = 2131820909;
    public static final int stringId2131820910 = 2131820910;
    public static final int stringId2131820911 = 2131820911;
    public static final int stringId2131820912 = 2131820912;
    public static final int stringId2131820913 = 2131820913;
    public static final int stringId2131820914 = 2131820914;
    public static final int stringId2131820915 = 2131820915;
    public static final int stringId2131820916 = 2131820916;
    public static final int stringId2131820917 = 2131820917;
    public static final int stringId2131820918 = 2131820918;
    public static final int stringId2131820919 = 2131820919;
    public static final int stringId2131820920 = 2131820920;
    public static final int stringId2131820921 = 2131820921;
    public static final int stringId2131820922 = 2131820922;
    public static final int stringId2131820923 = 2131820923;
    public static final int stringId2131820924 = 2131820924;
    public static final int stringId2131820925 = 2131820925;
    public static final int stringId2131820926 = 2131820926;
    public static final int stringId2131820927 = 2131820927;
    public static final int stringId2131820928 = 2131820928;
    public static final int stringId2131820929 = 2131820929;
    public static final int stringId2131820930 = 2131820930;
    public static final int stringId2131820931 = 2131820931;
    public static final int stringId2131820932 = 2131820932;
    public static final int stringId2131820933 = 2131820933;
    public static final int stringId2131820934 = 2131820934;
    public static final int stringId2131820935 = 2131820935;
    public static final int stringId2131820936 = 2131820936;
    public static final int stringId2131820937 = 2131820937;
    public static final int stringId2131820938 = 2131820938;
    public static final int stringId2131820939 = 2131820939;
    public static final int stringId2131820940 = 2131820940;
    public static final int stringId2131820941 = 2131820941;
    public static final int stringId2131820942 = 2131820942;
    public static final int stringId2131820943 = 2131820943;
    public static final int stringId2131820944 = 2131820944;
    public static final int stringId2131820945 = 2131820945;
    public static final int stringId2131820946 = 2131820946;
    public static final int stringId2131820947 = 2131820947;
    public static final int stringId2131820948 = 2131820948;
    public static final int stringId2131820949 = 2131820949;
    public static final int stringId2131820950 = 2131820950;
    public static final int stringId2131820951 = 2131820951;
    public static final int stringId2131820952 = 2131820952;
    public static final int stringId2131820953 = 2131820953;
    public static final int stringId2131820954 = 2131820954;
    public static final int stringId2131820955 = 2131820955;
    public static final int stringId2131820956 = 2131820956;
    public static final int stringId2131820957 = 2131820957;
    public static final int stringId2131820958 = 2131820958;
    public static final int stringId2131820959 = 2131820959;
    public static final int stringId2131820960 = 2131820960;
    public static final int stringId2131820961 = 2131820961;
    public static final int stringId2131820962 = 2131820962;
    public static final int stringId2131820963 = 2131820963;
    public static final int stringId2131820964 = 2131820964;
    public static final int stringId2131820965 = 2131820965;
    public static final int stringId2131820966 = 2131820966;
    public static final int stringId2131820967 = 2131820967;
    public static final int stringId2131820968 = 2131820968;
    public static final int stringId2131820969 = 2131820969;
    public static final int stringId2131820970 = 2131820970;
    public static final int stringId2131820971 = 2131820971;
    public static final int stringId2131820972 = 2131820972;
    public static final int stringId2131820973 = 2131820973;
    public static final int stringId2131820974 = 2131820974;
    public static final int stringId2131820975 = 2131820975;
    public static final int stringId2131820976 = 2131820976;
    public static final int stringId2131820977 = 2131820977;
    public static final int stringId2131820978 = 2131820978;
    public static final int stringId2131820979 = 2131820979;
    public static final int stringId2131820980 = 2131820980;
    public static final int stringId2131820981 = 2131820981;
    public static final int stringId2131820982 = 2131820982;
    public static final int stringId2131820983 = 2131820983;
    public static final int stringId2131820984 = 2131820984;
    public static final int stringId2131820985 = 2131820985;
    public static final int stringId2131820986 = 2131820986;
    public static final int stringId2131820987 = 2131820987;
    public static final int stringId2131820988 = 2131820988;
    public static final int stringId2131820989 = 2131820989;
    public static final int stringId2131820990 = 2131820990;
    public static final int stringId2131820991 = 2131820991;
    public static final int stringId2131820992 = 2131820992;
    public static final int stringId2131820993 = 2131820993;
    public static final int stringId2131820994 = 2131820994;
    public static final int stringId2131820995 = 2131820995;
    public static final int stringId2131820996 = 2131820996;
    public static final int stringId2131820997 = 2131820997;
    public static final int stringId2131820998 = 2131820998;
    public static final int stringId2131820999 = 2131820999;
    /**
     * The suffix rolls from 2131820999 to 2131821000 here. Because every suffix has the same ten
     * digits, alphabetical order of these names equals numeric order, so the block stays sorted
     * both ways across the rollover.
     */
    public static final int stringId2131821000 = 2131821000;
    public static final int stringId2131821001 = 2131821001;
    public static final int stringId2131821002 = 2131821002;
    public static final int stringId2131821003 = 2131821003;
    public static final int stringId2131821004 = 2131821004;
    public static final int stringId2131821005 = 2131821005;
    public static final int stringId2131821006 = 2131821006;
    public static final int stringId2131821007 = 2131821007;
    public static final int stringId2131821008 = 2131821008;
    public static final int stringId2131821009 = 2131821009;
    public static final int stringId2131821010 = 2131821010;
    public static final int stringId2131821011 = 2131821011;
    public static final int stringId2131821012 = 2131821012;
    public static final int stringId2131821013 = 2131821013;
    public static final int stringId2131821014 = 2131821014;
    public static final int stringId2131821015 = 2131821015;
    public static final int stringId2131821016 = 2131821016;
    public static final int stringId2131821017 = 2131821017;
    public static final int stringId2131821018 = 2131821018;
    public static final int stringId2131821019 = 2131821019;
    public static final int stringId2131821020 = 2131821020;
    public static final int stringId2131821021 = 2131821021;
    public static final int stringId2131821022 = 2131821022;
    public static final int stringId2131821023 = 2131821023;
    public static final int stringId2131821024 = 2131821024;
    public static final int stringId2131821025 = 2131821025;
    public static final int stringId2131821026 = 2131821026;
    public static final int stringId2131821027 = 2131821027;
    public static final int stringId2131821028 = 2131821028;
    public static final int stringId2131821029 = 2131821029;
    public static final int stringId2131821030 = 2131821030;
    public static final int stringId2131821031 = 2131821031;
    public static final int stringId2131821032 = 2131821032;
    public static final int stringId2131821033 = 2131821033;
    public static final int stringId2131821034 = 2131821034;
    public static final int stringId2131821035 = 2131821035;
    public static final int stringId2131821036 = 2131821036;
    public static final int stringId2131821037 = 2131821037;
    public static final int stringId2131821038 = 2131821038;
    public static final int stringId2131821039 = 2131821039;
    public static final int stringId2131821040 = 2131821040;
    public static final int stringId2131821041 = 2131821041;
    public static final int stringId2131821042 = 2131821042;
    public static final int stringId2131821043 = 2131821043;
    public static final int stringId2131821044 = 2131821044;
    public static final int stringId2131821045 = 2131821045;
    public static final int stringId2131821046 = 2131821046;
    public static final int stringId2131821047 = 2131821047;
    public static final int stringId2131821048 = 2131821048;
    public static final int stringId2131821049 = 2131821049;
    public static final int stringId2131821050 = 2131821050;
    public static final int stringId2131821051 = 2131821051;
    public static final int stringId2131821052 = 2131821052;
    public static final int stringId2131821053 = 2131821053;
    public static final int stringId2131821054 = 2131821054;
    public static final int stringId2131821055 = 2131821055;
    public static final int stringId2131821056 = 2131821056;
    public static final int stringId2131821057 = 2131821057;
    public static final int stringId2131821058 = 2131821058;
    public static final int stringId2131821059 = 2131821059;
    public static final int stringId2131821060 = 2131821060;
    public static final int stringId2131821061 = 2131821061;
    public static final int stringId2131821062 = 2131821062;
    public static final int stringId2131821063 = 2131821063;
    public static final int stringId2131821064 = 2131821064;
    public static final int stringId2131821065 = 2131821065;
    public static final int stringId2131821066 = 2131821066;
    public static final int stringId2131821067 = 2131821067;
    public static final int stringId2131821068 = 2131821068;
    public static final int stringId2131821069 = 2131821069;
    public static final int stringId2131821070 = 2131821070;
    public static final int stringId2131821071 = 2131821071;
    public static final int stringId2131821072 = 2131821072;
    public static final int stringId2131821073 = 2131821073;
    public static final int stringId2131821074 = 2131821074;
    public static final int stringId2131821075 = 2131821075;
    public static final int stringId2131821076 = 2131821076;
    public static final int stringId2131821077 = 2131821077;
    public static final int stringId2131821078 = 2131821078;
    public static final int stringId2131821079 = 2131821079;
    public static final int stringId2131821080 = 2131821080;
    public static final int stringId2131821081 = 2131821081;
    public static final int stringId2131821082 = 2131821082;
    public static final int stringId2131821083 = 2131821083;
    public static final int stringId2131821084 = 2131821084;
    /**
     * The block is still running in step. The value 2131821085 lies 233 past the first entry, so
     * this is its 234th field.
     */
    public static final int stringId2131821085 = 2131821085;
    public static final int stringId2131821086 = 2131821086;
    public static final int stringId2131821087 = 2131821087;
    public static final int stringId2131821088 = 2131821088;
    public static final int stringId2131821089 = 2131821089;
    public static final int stringId2131821090 = 2131821090;
    public static final int stringId2131821091 = 2131821091;
    public static final int stringId2131821092 = 2131821092;
    public static final int stringId2131821093 = 2131821093;
    public static final int stringId2131821094 = 2131821094;
    public static final int stringId2131821095 = 2131821095;
    public static final int stringId2131821096 = 2131821096;
    public static final int stringId2131821097 = 2131821097;
    public static final int stringId2131821098 = 2131821098;
    public static final int stringId2131821099 = 2131821099;
    public static final int stringId2131821100 = 2131821100;
    public static final int stringId2131821101 = 2131821101;
    public static final int stringId2131821102 = 2131821102;
    public static final int stringId2131821103 = 2131821103;
    public static final int stringId2131821104 = 2131821104;
    public static final int stringId2131821105 = 2131821105;
    public static final int stringId2131821106 = 2131821106;
    public static final int stringId2131821107 = 2131821107;
    public static final int stringId2131821108 = 2131821108;
    public static final int stringId2131821109 = 2131821109;
    public static final int stringId2131821110 = 2131821110;
    public static final int stringId2131821111 = 2131821111;
    public static final int stringId2131821112 = 2131821112;
    public static final int stringId2131821113 = 2131821113;
    public static final int stringId2131821114 = 2131821114;
    public static final int stringId2131821115 = 2131821115;
    public static final int stringId2131821116 = 2131821116;
    public static final int stringId2131821117 = 2131821117;
    public static final int stringId2131821118 = 2131821118;
    public static final int stringId2131821119 = 2131821119;
    public static final int stringId2131821120 = 2131821120;
    public static final int stringId2131821121 = 2131821121;
    public static final int stringId2131821122 = 2131821122;
    public static final int stringId2131821123 = 2131821123;
    public static final int stringId2131821124 = 2131821124;
    public static final int stringId2131821125 = 2131821125;
    public static final int stringId2131821126 = 2131821126;
    public static final int stringId2131821127 = 2131821127;
    public static final int stringId2131821128 = 2131821128;
    public static final int stringId2131821129 = 2131821129;
    public static final int stringId2131821130 = 2131821130;
    public static final int stringId2131821131 = 2131821131;
    public static final int stringId2131821132 = 2131821132;
    public static final int stringId2131821133 = 2131821133;
    public static final int stringId2131821134 = 2131821134;
    public static final int stringId2131821135 = 2131821135;
    public static final int stringId2131821136 = 2131821136;
    public static final int stringId2131821137 = 2131821137;
    public static final int stringId2131821138 = 2131821138;
    public static final int stringId2131821139 = 2131821139;
    public static final int stringId2131821140 = 2131821140;
    public static final int stringId2131821141 = 2131821141;
    public static final int stringId2131821142 = 2131821142;
    public static final int stringId2131821143 = 2131821143;
    public static final int stringId2131821144 = 2131821144;
    public static final int stringId2131821145 = 2131821145;
    public static final int stringId2131821146 = 2131821146;
    public static final int stringId2131821147 = 2131821147;
    public static final int stringId2131821148 = 2131821148;
    public static final int stringId2131821149 = 2131821149;
    public static final int stringId2131821150 = 2131821150;
    /**
     * Last field of the numbered block. Its value, ending in 1151, is the highest in the block,
     * and drama's value, ending in 1152, continues directly after it.
     */
    public static final int stringId2131821151 = 2131821151;
    /**
     * In name order this resumes right after the numbered block. In value order it follows
     * set_pwd_tip, which ends in 1495, with no field holding the value ending in 1496.
     */
    public static final int switch_lines = 2131821497;
    public static final int tab_home = 2131821498;
    public static final int tab_mine = 2131821499;
    /**
     * teenager ends in 1500, and the next field jumps to a value ending in 1833, the widest gap
     * between adjacent named fields in the table.
     */
    public static final int teenager = 2131821500;
    public static final int unlock_drama = 2131821833;
    /**
     * Last field and largest value in the whole table. A new name sorting after it would continue
     * the alphabetical layout only if placed below this line.
     */
    public static final int update = 2131821834;
}
