/*
 * Groups fixed int identifiers into nested holder classes for attributes, booleans, colors,
 * drawables, view ids, layouts, menus, mipmaps, strings and styleable data, so other code can
 * refer to them by field name. None of these classes can be instantiated, and every member is
 * static. Most fields have constant initializers, which the Java compiler copies into every class
 * that reads them, so changing one means recompiling those readers. A few fields are instead
 * assigned in static initializer blocks, so they are read at run time and their first read loads
 * the holder class. Styleable holds int arrays, many of whose entries equal Attr constants, next
 * to small non-negative positions.
 */
package app.res2;

public final class Res
{
    /**
     * The private constructor blocks instantiation, and each nested class repeats the pattern, so
     * Res and its holders serve only as namespaces for static fields.
     */
    private Res()
    {
    }

    /**
     * Several of these values reappear as Styleable array entries; for example attr01, 2130968621,
     * is the entry at position 2 of ActionBarAttrs.
     */
    public static final class Attr
    {
        public static final int attr01 = 2130968621;
        /**
         * Blank final with no initializer, so it is not a compile-time constant: it gets its value
         * in the static block below, readers fetch it at run time, and unlike its neighbours it
         * cannot be used as a switch case label.
         */
        public static final int attr02;
        public static final int attr03 = 2130968944;
        public static final int attr04 = 2130968946;
        public static final int attr05 = 2130968947;
        public static final int attr06 = 2130968948;
        public static final int attr07 = 2130968949;
        public static final int attr08 = 2130968950;
        public static final int attr09 = 2130968951;
        public static final int attr10 = 2130968953;
        public static final int attr11 = 2130968954;
        public static final int attr12 = 2130968955;
        public static final int attr13 = 2130969029;
        public static final int attr14 = 2130969038;
        public static final int attr15 = 2130969039;
        public static final int attr16 = 2130969040;
        public static final int attr17 = 2130969085;
        public static final int attr18 = 2130969094;
        public static final int attr19 = 2130969095;
        public static final int attr20 = 2130969378;
        public static final int attr21 = 2130969520;

        /**
         * Runs once, when Attr is first initialized; Java requires it to assign attr02 exactly
         * once or the class does not compile.
         */
        static
        {
            attr02 = 2130968810;
        }

        private Attr()
        {
        }
    }

    /**
     * bool01 and bool02 are consecutive values, while bool03 and bool04 differ by 3.
     */
    public static final class Bool
    {
        public static final int bool01 = 2131099870;
        public static final int bool02 = 2131099871;
        public static final int bool03 = 2131099890;
        public static final int bool04 = 2131099893;

        private Bool()
        {
        }
    }

    /**
     * Two consecutive runs: color01 to color07 cover 2131165936 to 2131165942, and color08 to
     * color22 cover the fifteen values 2131166252 to 2131166266.
     */
    public static final class Color2
    {
        public static final int color01 = 2131165936;
        public static final int color02 = 2131165937;
        public static final int color03 = 2131165938;
        public static final int color04 = 2131165939;
        public static final int color05 = 2131165940;
        public static final int color06 = 2131165941;
        public static final int color07 = 2131165942;
        public static final int color08 = 2131166252;
        public static final int color09 = 2131166253;
        public static final int color10 = 2131166254;
        public static final int color11 = 2131166255;
        public static final int color12 = 2131166256;
        public static final int color13 = 2131166257;
        public static final int color14 = 2131166258;
        public static final int color15 = 2131166259;
        public static final int color16 = 2131166260;
        public static final int color17 = 2131166261;
        public static final int color18 = 2131166262;
        public static final int color19 = 2131166263;
        public static final int color20 = 2131166264;
        public static final int color21 = 2131166265;
        public static final int color22 = 2131166266;

        private Color2()
        {
        }
    }

    /**
     * Twelve consecutive values, 2131231065 through 2131231076, each one more than the field
     * before it.
     */
    public static final class Drawable
    {
        public static final int drawable01 = 2131231065;
        public static final int drawable02 = 2131231066;
        public static final int drawable03 = 2131231067;
        public static final int drawable04 = 2131231068;
        public static final int drawable05 = 2131231069;
        public static final int drawable06 = 2131231070;
        public static final int drawable07 = 2131231071;
        public static final int drawable08 = 2131231072;
        public static final int drawable09 = 2131231073;
        public static final int drawable10 = 2131231074;
        public static final int drawable11 = 2131231075;
        public static final int drawable12 = 2131231076;

        private Drawable()
        {
        }
    }

    public static final class Ident
    {
        public static final int viewId01 = 2131361859;
        public static final int viewId02 = 2131361860;
        public static final int viewId03 = 2131361861;
        public static final int viewId04 = 2131361862;
        public static final int viewId05 = 2131361863;
        public static final int viewId06 = 2131361864;
        public static final int viewId07 = 2131361865;
        public static final int viewId08 = 2131361873;
        public static final int viewId09 = 2131361875;
        public static final int viewId10 = 2131361876;
        public static final int viewId11 = 2131361882;
        public static final int viewId12 = 2131361883;
        public static final int viewId13 = 2131361915;
        public static final int viewId14 = 2131361933;
        public static final int viewId15 = 2131361935;
        public static final int viewId16 = 2131361985;
        public static final int viewId17 = 2131362033;
        public static final int viewId18 = 2131362056;
        public static final int viewId19 = 2131362077;
        public static final int viewId20 = 2131362182;
        public static final int viewId21 = 2131362183;
        public static final int viewId22 = 2131362199;
        public static final int viewId23 = 2131362203;
        public static final int viewId24 = 2131362215;
        public static final int viewId25 = 2131362224;
        public static final int viewId26 = 2131362225;
        /**
         * From viewId27 on, the fields alternate between a low run that climbs by one from
         * 2131361833 and a higher run of scattered values, so field order no longer follows
         * numeric order.
         */
        public static final int viewId27 = 2131361833;
        public static final int viewId28 = 2131362390;
        public static final int viewId29 = 2131361834;
        public static final int viewId30 = 2131362395;
        public static final int viewId31 = 2131361835;
        public static final int viewId32 = 2131362396;
        public static final int viewId33 = 2131361836;
        public static final int viewId34 = 2131362397;
        public static final int viewId35 = 2131361837;
        public static final int viewId36 = 2131362398;
        public static final int viewId37 = 2131361838;
        public static final int viewId38 = 2131362459;
        public static final int viewId39 = 2131361839;
        public static final int viewId40 = 2131362462;
        public static final int viewId41 = 2131361840;
        public static final int viewId42 = 2131362464;
        public static final int viewId43 = 2131361841;
        public static final int viewId44 = 2131362542;
        public static final int viewId45 = 2131361842;
        public static final int viewId46 = 2131362571;
        public static final int viewId47 = 2131361843;
        public static final int viewId48 = 2131362572;
        public static final int viewId49 = 2131361844;
        public static final int viewId50 = 2131362573;
        public static final int viewId51 = 2131361845;
        public static final int viewId52 = 2131362574;
        public static final int viewId53 = 2131361846;
        public static final int viewId54 = 2131362578;
        public static final int viewId55 = 2131361847;
        public static final int viewId56 = 2131362580;
        public static final int viewId57 = 2131361848;
        public static final int viewId58 = 2131362581;
        public static final int viewId59 = 2131361849;
        public static final int viewId60 = 2131362582;
        public static final int viewId61 = 2131361850;
        public static final int viewId62 = 2131362622;
        public static final int viewId63 = 2131361851;
        public static final int viewId64 = 2131362623;
        public static final int viewId65 = 2131361852;
        public static final int viewId66 = 2131362656;
        public static final int viewId67 = 2131361853;
        public static final int viewId68 = 2131362658;
        public static final int viewId69 = 2131361854;
        public static final int viewId70 = 2131362665;
        /**
         * viewId71 to viewId74 end the low run at 2131361858, one below viewId01 at 2131361859, so
         * that run leads straight into the first field's value.
         */
        public static final int viewId71 = 2131361855;
        public static final int viewId72 = 2131361856;
        public static final int viewId73 = 2131361857;
        public static final int viewId74 = 2131361858;

        private Ident()
        {
        }
    }

    public static final class Layout
    {
        public static final int layout01 = 2131427356;

        private Layout()
        {
        }
    }

    /**
     * menu01 stands alone, while menu02 to menu07 are six consecutive values starting at
     * 2131558595.
     */
    public static final class Menu
    {
        public static final int menu01 = 2131558430;
        public static final int menu02 = 2131558595;
        public static final int menu03 = 2131558596;
        public static final int menu04 = 2131558597;
        public static final int menu05 = 2131558598;
        public static final int menu06 = 2131558599;
        public static final int menu07 = 2131558600;

        private Menu()
        {
        }
    }

    public static final class Mipmap
    {
        public static final int mipmap01 = 2131886235;

        private Mipmap()
        {
        }
    }

    /**
     * string01 to string05 are consecutive, string06 and string07 form a second consecutive pair,
     * and string08 is assigned in the static block rather than inline.
     */
    public static final class Strings
    {
        public static final int string01 = 2131951980;
        public static final int string02 = 2131951981;
        public static final int string03 = 2131951982;
        public static final int string04 = 2131951983;
        public static final int string05 = 2131951984;
        public static final int string06 = 2131952217;
        public static final int string07 = 2131952218;
        /**
         * Like attr02, this is set only in the static initializer, so it is read at run time
         * instead of being copied into callers.
         */
        public static final int string08;

        static
        {
            string08 = 2131952349;
        }

        private Strings()
        {
        }
    }

    /**
     * A position read from here is only usable against an array whose length is greater than that
     * position.
     */
    public static final class Styleable
    {
        /**
         * styleableIndex01 to 08 run 2 through 9, eight positions that begin after the first two
         * slots.
         */
        public static final int styleableIndex01 = 2;
        public static final int styleableIndex02 = 3;
        public static final int styleableIndex03 = 4;
        public static final int styleableIndex04 = 5;
        public static final int styleableIndex05 = 6;
        public static final int styleableIndex06 = 7;
        public static final int styleableIndex07 = 8;
        public static final int styleableIndex08 = 9;
        /**
         * styleableIndex09 to 20 run 0 through 11, twelve positions, the same count as
         * ViewStubAttrs has entries.
         */
        public static final int styleableIndex09 = 0;
        public static final int styleableIndex10 = 1;
        public static final int styleableIndex11 = 2;
        public static final int styleableIndex12 = 3;
        public static final int styleableIndex13 = 4;
        public static final int styleableIndex14 = 5;
        public static final int styleableIndex15 = 6;
        public static final int styleableIndex16 = 7;
        public static final int styleableIndex17 = 8;
        public static final int styleableIndex18 = 9;
        public static final int styleableIndex19 = 10;
        public static final int styleableIndex20 = 11;
        /**
         * Next come a pair, 0 and 1, and then a triple, 0 to 2; ListViewAttrs and ButtonBarAttrs
         * each have two entries, and ActionBarAttrs has three.
         */
        public static final int styleableIndex21 = 0;
        public static final int styleableIndex22 = 1;
        public static final int styleableIndex23 = 0;
        public static final int styleableIndex24 = 1;
        public static final int styleableIndex25 = 2;
        /**
         * These nine are declared without values and set in the static block: 26 and 27 become 0
         * and 1, and 28 to 34 become 0 through 6.
         */
        public static final int styleableIndex26;
        public static final int styleableIndex27;
        public static final int styleableIndex28;
        public static final int styleableIndex29;
        public static final int styleableIndex30;
        public static final int styleableIndex31;
        public static final int styleableIndex32;
        public static final int styleableIndex33;
        public static final int styleableIndex34;
        /**
         * Seven positions, 0 through 6, matching the length of both ToolbarAttrs and
         * SwitchCompatAttrs; 42 and 43 then give 0 and 1.
         */
        public static final int styleableIndex35 = 0;
        public static final int styleableIndex36 = 1;
        public static final int styleableIndex37 = 2;
        public static final int styleableIndex38 = 3;
        public static final int styleableIndex39 = 4;
        public static final int styleableIndex40 = 5;
        public static final int styleableIndex41 = 6;
        public static final int styleableIndex42 = 0;
        public static final int styleableIndex43 = 1;
        /**
         * final binds only the array reference, so its elements are shared by every reader. The
         * last entry equals attr01.
         */
        public static final int[] ActionBarAttrs = {
                16843173, 16843551, 2130968621
        };
        /**
         * Both entries equal Attr constants, attr13 and attr20, in that order.
         */
        public static final int[] ButtonBarAttrs = {
                2130969029, 2130969378
        };
        /**
         * Positions 1 to 6 equal attr14 through attr19 in order, while position 0 holds a value
         * that matches no Attr field.
         */
        public static final int[] ToolbarAttrs = {
                16842931, 2130969038, 2130969039, 2130969040, 2130969085, 2130969094, 2130969095
        };
        /**
         * Positions 0 to 5 equal attr04 through attr09; the last entry, 2130968952, lies between
         * attr09 and attr10 and has no Attr field of its own.
         */
        public static final int[] SwitchCompatAttrs = {
                2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952
        };
        /**
         * Positions 5 to 9 equal attr03, attr10, attr11, attr12 and attr21, while positions 0 to 4
         * hold values that match no Attr field.
         */
        public static final int[] TextAppearanceAttrs = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968944, 2130968953, 2130968954, 2130968955, 2130969520
        };
        /**
         * Twelve values, none of which equals an Attr field.
         */
        public static final int[] ViewStubAttrs = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };
        /**
         * Its first entry is the same value as the first entry of ActionBarAttrs.
         */
        public static final int[] ListViewAttrs = {
                16843173, 16844052
        };

        /**
         * Java runs static initializers and field initializers in textual order, so the arrays
         * above already exist when this block assigns the nine blank finals, once, on first use of
         * Styleable.
         */
        static
        {
            styleableIndex26 = 0;
            styleableIndex27 = 1;
            styleableIndex28 = 0;
            styleableIndex29 = 1;
            styleableIndex30 = 2;
            styleableIndex31 = 3;
            styleableIndex32 = 4;
            styleableIndex33 = 5;
            styleableIndex34 = 6;
        }

        private Styleable()
        {
        }
    }

}
