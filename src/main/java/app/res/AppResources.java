/*
 * Holds compile-time int constants grouped by resource kind in nested holder classes, plus
 * Styleable int arrays and index constants that name positions inside those arrays. Every int
 * field is public static final with a constant initializer, so javac copies its value into calling
 * code, and a change here reaches other classes only after they are recompiled. Each holder has a
 * private constructor and only static members, so it is used solely through its constants. Every
 * Attr value reappears inside at least one Styleable array, which ties those two groups together.
 */
package app.res;

public final class AppResources {
    /**
     * The private constructor blocks instantiation, leaving AppResources only as a namespace for
     * the nested holders.
     */
    private AppResources() {
    }

    /**
     * Holds a single constant, 2130772000.
     */
    public static final class Animator {
        public static final int animator_7f010020 = 2130772000;

        private Animator() {}
    }

    /**
     * Each value here also sits in a Styleable array below; 2130968621, for instance, is the last
     * entry of colorAlphaAttrs and is reached through colorAlphaAttrs_attr7f04002d = 2.
     */
    public static final class Attr {

        public static final int attr_7f04002d = 2130968621;

        public static final int attr_7f040170 = 2130968944;

        /**
         * attr_7f040172 through attr_7f040177 hold 2130968946 to 2130968951 and fill appAttrs
         * positions 0 to 5 in that same order.
         */
        public static final int attr_7f040172 = 2130968946;

        public static final int attr_7f040173 = 2130968947;

        public static final int attr_7f040174 = 2130968948;

        public static final int attr_7f040175 = 2130968949;

        public static final int attr_7f040176 = 2130968950;

        public static final int attr_7f040177 = 2130968951;

        /**
         * attr_7f040179, attr_7f04017a and attr_7f04017b (2130968953 to 2130968955) occupy
         * fontAttrs positions 6, 7 and 8, between attr_7f040170 at 5 and attr_7f0403b0 at 9.
         */
        public static final int attr_7f040179 = 2130968953;

        public static final int attr_7f04017a = 2130968954;

        public static final int attr_7f04017b = 2130968955;

        public static final int attr_7f0403b0 = 2130969520;

        private Attr() {}
    }

    /**
     * The values are not contiguous: 2131099870 and 2131099871 are followed by 2131099890 and
     * 2131099893. A new constant therefore cannot be derived by adding an offset to a neighbour.
     */
    public static final class Bool {

        public static final int bool_7f0600de = 2131099870;

        public static final int bool_7f0600df = 2131099871;

        public static final int bool_7f0600f2 = 2131099890;

        public static final int bool_7f0600f5 = 2131099893;

        private Bool() {}
    }

    /**
     * Two runs of consecutive values: seven from 2131165936 to 2131165942, and fifteen from
     * 2131166252 to 2131166266.
     */
    public static final class Dimen {

        public static final int dimen_7f0702f0 = 2131165936;

        public static final int dimen_7f0702f1 = 2131165937;

        public static final int dimen_7f0702f2 = 2131165938;

        public static final int dimen_7f0702f3 = 2131165939;

        public static final int dimen_7f0702f4 = 2131165940;

        public static final int dimen_7f0702f5 = 2131165941;

        public static final int dimen_7f0702f6 = 2131165942;

        public static final int dimen_7f07042c = 2131166252;

        public static final int dimen_7f07042d = 2131166253;

        public static final int dimen_7f07042e = 2131166254;

        public static final int dimen_7f07042f = 2131166255;

        public static final int dimen_7f070430 = 2131166256;

        public static final int dimen_7f070431 = 2131166257;

        public static final int dimen_7f070432 = 2131166258;

        public static final int dimen_7f070433 = 2131166259;

        public static final int dimen_7f070434 = 2131166260;
        public static final int dimen_7f070435 = 2131166261;
        public static final int dimen_7f070436 = 2131166262;
        public static final int dimen_7f070437 = 2131166263;
        public static final int dimen_7f070438 = 2131166264;
        public static final int dimen_7f070439 = 2131166265;
        public static final int dimen_7f07043a = 2131166266;

        private Dimen() {}
    }

    /**
     * Twelve consecutive values, 2131231065 through 2131231076.
     */
    public static final class Drawable {
        public static final int drawable_7f080159 = 2131231065;
        public static final int drawable_7f08015a = 2131231066;
        public static final int drawable_7f08015b = 2131231067;
        public static final int drawable_7f08015c = 2131231068;
        public static final int drawable_7f08015d = 2131231069;
        public static final int drawable_7f08015e = 2131231070;
        public static final int drawable_7f08015f = 2131231071;
        public static final int drawable_7f080160 = 2131231072;
        public static final int drawable_7f080161 = 2131231073;
        public static final int drawable_7f080162 = 2131231074;
        public static final int drawable_7f080163 = 2131231075;
        public static final int drawable_7f080164 = 2131231076;

        private Drawable() {}
    }

    /**
     * Declaration order does not follow value order. id_7f0a025c = 2131362396 is followed by
     * id_7f0a0029 = 2131361833, so anything that needs these sorted must sort the values itself
     * rather than rely on field order.
     */
    public static final class Id {
        public static final int id_7f0a0043 = 2131361859;
        public static final int id_7f0a0044 = 2131361860;
        public static final int id_7f0a0045 = 2131361861;
        public static final int id_7f0a0046 = 2131361862;
        public static final int id_7f0a0047 = 2131361863;
        public static final int id_7f0a0048 = 2131361864;
        public static final int id_7f0a0049 = 2131361865;
        public static final int id_7f0a0051 = 2131361873;
        public static final int id_7f0a0053 = 2131361875;
        public static final int id_7f0a0054 = 2131361876;
        public static final int id_7f0a005a = 2131361882;
        public static final int id_7f0a005b = 2131361883;
        public static final int id_7f0a007b = 2131361915;
        public static final int id_7f0a008d = 2131361933;
        public static final int id_7f0a00c1 = 2131361985;
        public static final int id_7f0a00f1 = 2131362033;
        public static final int id_7f0a011d = 2131362077;
        public static final int id_7f0a0120 = 2131362080;
        public static final int id_7f0a0186 = 2131362182;
        public static final int id_7f0a0187 = 2131362183;
        public static final int id_7f0a0197 = 2131362199;
        public static final int id_7f0a019b = 2131362203;
        public static final int id_7f0a01b0 = 2131362224;
        public static final int id_7f0a01b1 = 2131362225;
        public static final int id_7f0a025b = 2131362395;
        public static final int id_7f0a025c = 2131362396;
        public static final int id_7f0a0029 = 2131361833;
        public static final int id_7f0a025d = 2131362397;
        public static final int id_7f0a002a = 2131361834;
        public static final int id_7f0a025e = 2131362398;
        public static final int id_7f0a002b = 2131361835;
        public static final int id_7f0a029e = 2131362462;
        public static final int id_7f0a002c = 2131361836;
        public static final int id_7f0a02a0 = 2131362464;
        public static final int id_7f0a002d = 2131361837;
        public static final int id_7f0a030b = 2131362571;
        public static final int id_7f0a002e = 2131361838;
        public static final int id_7f0a030c = 2131362572;
        public static final int id_7f0a002f = 2131361839;
        public static final int id_7f0a030d = 2131362573;
        public static final int id_7f0a0030 = 2131361840;
        public static final int id_7f0a030e = 2131362574;
        public static final int id_7f0a0031 = 2131361841;
        public static final int id_7f0a0312 = 2131362578;
        public static final int id_7f0a0032 = 2131361842;
        public static final int id_7f0a0314 = 2131362580;
        public static final int id_7f0a0033 = 2131361843;
        public static final int id_7f0a0315 = 2131362581;
        public static final int id_7f0a0034 = 2131361844;
        public static final int id_7f0a0316 = 2131362582;
        public static final int id_7f0a0035 = 2131361845;
        public static final int id_7f0a033e = 2131362622;
        public static final int id_7f0a0036 = 2131361846;
        public static final int id_7f0a033f = 2131362623;
        public static final int id_7f0a0037 = 2131361847;
        public static final int id_7f0a0360 = 2131362656;
        public static final int id_7f0a0038 = 2131361848;
        public static final int id_7f0a0362 = 2131362658;
        public static final int id_7f0a0039 = 2131361849;
        public static final int id_7f0a03b3 = 2131362739;
        public static final int id_7f0a003a = 2131361850;
        public static final int id_7f0a003b = 2131361851;
        public static final int id_7f0a003c = 2131361852;
        public static final int id_7f0a003d = 2131361853;
        public static final int id_7f0a003e = 2131361854;
        public static final int id_7f0a003f = 2131361855;
        public static final int id_7f0a0040 = 2131361856;
        public static final int id_7f0a0041 = 2131361857;
        public static final int id_7f0a0042 = 2131361858;

        private Id() {}
    }

    public static final class Layout {

        public static final int layout_7f0b001c = 2131427356;

        private Layout() {}
    }

    /**
     * One value, 2131558430, followed by six consecutive ones from 2131558595 to 2131558600.
     */
    public static final class Mipmap {
        public static final int mipmap_7f0d001e = 2131558430;
        public static final int mipmap_7f0d00c3 = 2131558595;
        public static final int mipmap_7f0d00c4 = 2131558596;
        public static final int mipmap_7f0d00c5 = 2131558597;
        public static final int mipmap_7f0d00c6 = 2131558598;
        public static final int mipmap_7f0d00c7 = 2131558599;
        public static final int mipmap_7f0d00c8 = 2131558600;

        private Mipmap() {}
    }

    public static final class Raw {
        public static final int raw_7f12009b = 2131886235;
        private Raw() {}
    }

    /**
     * Two consecutive runs: 2131951980 to 2131951984, and 2131952217 to 2131952218.
     */
    public static final class Str {

        public static final int string_7f13016c = 2131951980;
        public static final int string_7f13016d = 2131951981;
        public static final int string_7f13016e = 2131951982;
        public static final int string_7f13016f = 2131951983;
        public static final int string_7f130170 = 2131951984;
        public static final int string_7f130259 = 2131952217;
        public static final int string_7f13025a = 2131952218;

        private Str() {}
    }

    /**
     * Each int array here lists its values in ascending order. Each index constant whose name
     * begins with an array's name gives a position in that array. Reordering or inserting an entry
     * shifts what every later position selects unless the matching indexes are renumbered too.
     */
    public static final class Styleable {

        /**
         * nameIdTagAttrs_tag is 2 while nameTagAttrs_tag is 1, yet both select 16842961: it is
         * third in nameIdTagAttrs and second in nameTagAttrs, so an index is only valid for its
         * own array.
         */
        public static final int nameIdTagAttrs_tag = 2;

        public static final int nameTagAttrs_name = 0;

        public static final int nameTagAttrs_tag = 1;

        /**
         * The gradientAttrs indexes run from 0 to 11 and cover all twelve entries;
         * gradientAttrs_tileMode = 6, for example, selects 16843265.
         */
        public static final int gradientAttrs_startColor = 0;

        public static final int gradientAttrs_endColor = 1;

        public static final int gradientAttrs_type = 2;

        public static final int gradientAttrs_centerX = 3;

        public static final int gradientAttrs_centerY = 4;

        public static final int gradientAttrs_gradientRadius = 5;

        public static final int gradientAttrs_tileMode = 6;

        public static final int gradientAttrs_centerColor = 7;

        public static final int gradientAttrs_startX = 8;

        public static final int gradientAttrs_startY = 9;

        public static final int gradientAttrs_endX = 10;

        public static final int gradientAttrs_endY = 11;

        /**
         * colorOffsetAttrs_color and colorAlphaAttrs_color are both 0, and both arrays start with
         * 16843173, so they select the same value.
         */
        public static final int colorOffsetAttrs_color = 0;

        public static final int colorOffsetAttrs_offset = 1;

        public static final int colorAlphaAttrs_color = 0;

        public static final int colorAlphaAttrs_alpha = 1;

        public static final int colorAlphaAttrs_attr7f04002d = 2;

        /**
         * appAttrs_attr7f040172 through appAttrs_attr7f040177 select the Attr values 2130968946 to
         * 2130968951, and appAttrs_attr7f040178 = 6 selects the seventh entry, 2130968952.
         */
        public static final int appAttrs_attr7f040172 = 0;

        public static final int appAttrs_attr7f040173 = 1;

        public static final int appAttrs_attr7f040174 = 2;

        public static final int appAttrs_attr7f040175 = 3;

        public static final int appAttrs_attr7f040176 = 4;

        public static final int appAttrs_attr7f040177 = 5;

        public static final int appAttrs_attr7f040178 = 6;

        /**
         * fontAttrs lists five smaller values first, so fontAttrs_font through
         * fontAttrs_fontVariationSettings take positions 0 to 4, and the Attr-backed entries
         * follow at 5 to 9.
         */
        public static final int fontAttrs_font = 0;

        public static final int fontAttrs_fontWeight = 1;

        public static final int fontAttrs_fontStyle = 2;

        public static final int fontAttrs_ttcIndex = 3;

        public static final int fontAttrs_fontVariationSettings = 4;

        public static final int fontAttrs_attr7f040170 = 5;

        public static final int fontAttrs_attr7f040179 = 6;

        public static final int fontAttrs_attr7f04017a = 7;

        public static final int fontAttrs_attr7f04017b = 8;
        public static final int fontAttrs_attr7f0403b0 = 9;
        /**
         * nameIdTagAttrs_name and nameTagAttrs_name are both 0 because both arrays begin with
         * 16842755.
         */
        public static final int nameIdTagAttrs_name = 0;

        public static final int nameIdTagAttrs_id = 1;

        /**
         * The indexes are plain literals and nothing compares them with array lengths;
         * colorAlphaAttrs has three entries, so only 0 to 2 are valid positions in it.
         */
        public static final int[] colorAlphaAttrs = { 16843173, 16843551, 2130968621 };

        public static final int[] appAttrs = { 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952 };

        /**
         * Ten entries, matching the fontAttrs indexes 0 through 9.
         */
        public static final int[] fontAttrs = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968944, 2130968953, 2130968954, 2130968955, 2130969520 };

        public static final int[] nameIdTagAttrs = { 16842755, 16842960, 16842961 };

        public static final int[] nameTagAttrs = { 16842755, 16842961 };

        /**
         * Twelve entries, matching the gradientAttrs indexes 0 through 11.
         */
        public static final int[] gradientAttrs = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

        public static final int[] colorOffsetAttrs = { 16843173, 16844052 };

        private Styleable() {}
    }
}
