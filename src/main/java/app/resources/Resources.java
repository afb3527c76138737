/*
 * Holds fixed int values in three nested holder classes, Dimens, Ids and Layouts, which are
 * reached only through their static fields because none of the four classes can be instantiated.
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Code that names such a field gets the literal copied in when it is compiled, so
 * changing a value here has no effect on callers until they are recompiled too. Within each
 * holder, a constant's numeric suffix equals its distance from that holder's _0 member.
 */
package app.resources;

/**
 * Acts only as a namespace: it is final, keeps no instance state, and exposes its values only
 * through the three nested holders. Each holder is itself final and has a private constructor, so
 * none of them can be subclassed or instantiated from outside.
 */
public final class Resources {

  /**
   * Private and empty, so code outside this class cannot create an instance; callers reach the
   * values as static fields instead.
   */
  private Resources() {}

  /**
   * Holds the DIMEN_ constants, from DIMEN_0 at 2131165184 through DIMEN_659 at 2131165843, with
   * no suffix skipped. A name's suffix is always its value minus 2131165184, so the suffix can
   * serve as an offset into this block. Since suffixes never repeat, no two DIMEN_ fields share a
   * value. This matters if they are used as case labels in one switch, where duplicate constants
   * would fail to compile.
   */
  public static final class Dimens {
    /**
     * Declared first but not the smallest value: DIMEN_26 is 2131165184 + 26 = 2131165210. The
     * entries after it step by 52 in both name and value, so the next one, DIMEN_78, is 2131165210
     * + 52 = 2131165262.
     */
    public static final int DIMEN_26 = 2131165210;

    public static final int DIMEN_78 = 2131165262;

    public static final int DIMEN_130 = 2131165314;

    public static final int DIMEN_182 = 2131165366;

    public static final int DIMEN_234 = 2131165418;

    public static final int DIMEN_286 = 2131165470;

    public static final int DIMEN_338 = 2131165522;

    public static final int DIMEN_390 = 2131165574;

    public static final int DIMEN_442 = 2131165626;

    public static final int DIMEN_494 = 2131165678;

    public static final int DIMEN_546 = 2131165730;

    public static final int DIMEN_598 = 2131165782;

    public static final int DIMEN_650 = 2131165834;

    /**
     * Starts a run one higher than the run above it: DIMEN_27 is 2131165211. Like that run, it
     * climbs by 52 per entry, ending with DIMEN_651 at 2131165184 + 651 = 2131165835.
     */
    public static final int DIMEN_27 = 2131165211;

    public static final int DIMEN_79 = 2131165263;

    public static final int DIMEN_131 = 2131165315;

    public static final int DIMEN_183 = 2131165367;

    public static final int DIMEN_235 = 2131165419;

    public static final int DIMEN_287 = 2131165471;

    public static final int DIMEN_339 = 2131165523;

    public static final int DIMEN_391 = 2131165575;

    public static final int DIMEN_443 = 2131165627;

    public static final int DIMEN_495 = 2131165679;

    public static final int DIMEN_547 = 2131165731;

    public static final int DIMEN_599 = 2131165783;

    public static final int DIMEN_651 = 2131165835;

    /**
     * Every field here has its own literal, so the order of declarations has no effect on any
     * value. Moving these lines around, or sorting them by value, changes nothing that callers
     * see.
     */
    public static final int DIMEN_28 = 2131165212;

    public static final int DIMEN_80 = 2131165264;

    public static final int DIMEN_132 = 2131165316;

    public static final int DIMEN_184 = 2131165368;

    public static final int DIMEN_236 = 2131165420;

    public static final int DIMEN_288 = 2131165472;

    public static final int DIMEN_340 = 2131165524;

    public static final int DIMEN_392 = 2131165576;

    public static final int DIMEN_444 = 2131165628;

    public static final int DIMEN_496 = 2131165680;

    public static final int DIMEN_548 = 2131165732;

    public static final int DIMEN_600 = 2131165784;

    public static final int DIMEN_652 = 2131165836;

    /**
     * To find a constant's neighbour by value, search for the suffix rather than reading the next
     * line. DIMEN_30, at 2131165214, heads the following run and is not declared beside DIMEN_29.
     */
    public static final int DIMEN_29 = 2131165213;

    public static final int DIMEN_81 = 2131165265;

    public static final int DIMEN_133 = 2131165317;

    public static final int DIMEN_185 = 2131165369;

    public static final int DIMEN_237 = 2131165421;

    public static final int DIMEN_289 = 2131165473;

    public static final int DIMEN_341 = 2131165525;

    public static final int DIMEN_393 = 2131165577;

    public static final int DIMEN_445 = 2131165629;

    public static final int DIMEN_497 = 2131165681;

    public static final int DIMEN_549 = 2131165733;

    public static final int DIMEN_601 = 2131165785;

    public static final int DIMEN_653 = 2131165837;

    /**
     * Worked entry from the middle of this run: DIMEN_238 is 30 + 4 × 52 = 238, and its value is
     * 2131165214 + 208 = 2131165422.
     */
    public static final int DIMEN_30 = 2131165214;

    public static final int DIMEN_82 = 2131165266;

    public static final int DIMEN_134 = 2131165318;

    public static final int DIMEN_186 = 2131165370;

    public static final int DIMEN_238 = 2131165422;

    public static final int DIMEN_290 = 2131165474;

    public static final int DIMEN_342 = 2131165526;

    public static final int DIMEN_394 = 2131165578;

    public static final int DIMEN_446 = 2131165630;

    public static final int DIMEN_498 = 2131165682;

    public static final int DIMEN_550 = 2131165734;

    public static final int DIMEN_602 = 2131165786;

    public static final int DIMEN_654 = 2131165838;

    public static final int DIMEN_31 = 2131165215;

    public static final int DIMEN_83 = 2131165267;

    public static final int DIMEN_135 = 2131165319;

    public static final int DIMEN_187 = 2131165371;

    public static final int DIMEN_239 = 2131165423;

    public static final int DIMEN_291 = 2131165475;

    public static final int DIMEN_343 = 2131165527;

    public static final int DIMEN_395 = 2131165579;

    public static final int DIMEN_447 = 2131165631;

    public static final int DIMEN_499 = 2131165683;

    public static final int DIMEN_551 = 2131165735;

    public static final int DIMEN_603 = 2131165787;

    public static final int DIMEN_655 = 2131165839;

    /**
     * DIMEN_32 is 2131165216. Its run's last entry, DIMEN_656, is 32 + 12 × 52 = 656 and has the
     * value 2131165216 + 624 = 2131165840.
     */
    public static final int DIMEN_32 = 2131165216;

    public static final int DIMEN_84 = 2131165268;

    public static final int DIMEN_136 = 2131165320;

    public static final int DIMEN_188 = 2131165372;

    public static final int DIMEN_240 = 2131165424;

    public static final int DIMEN_292 = 2131165476;

    public static final int DIMEN_344 = 2131165528;

    public static final int DIMEN_396 = 2131165580;

    public static final int DIMEN_448 = 2131165632;

    public static final int DIMEN_500 = 2131165684;

    public static final int DIMEN_552 = 2131165736;

    public static final int DIMEN_604 = 2131165788;

    public static final int DIMEN_656 = 2131165840;

    public static final int DIMEN_33 = 2131165217;

    public static final int DIMEN_85 = 2131165269;

    public static final int DIMEN_137 = 2131165321;

    public static final int DIMEN_189 = 2131165373;

    public static final int DIMEN_241 = 2131165425;

    public static final int DIMEN_293 = 2131165477;

    public static final int DIMEN_345 = 2131165529;

    public static final int DIMEN_397 = 2131165581;

    public static final int DIMEN_449 = 2131165633;

    public static final int DIMEN_501 = 2131165685;

    public static final int DIMEN_553 = 2131165737;

    public static final int DIMEN_605 = 2131165789;

    public static final int DIMEN_657 = 2131165841;

    public static final int DIMEN_34 = 2131165218;

    public static final int DIMEN_86 = 2131165270;

    public static final int DIMEN_138 = 2131165322;

    public static final int DIMEN_190 = 2131165374;

    public static final int DIMEN_242 = 2131165426;

    public static final int DIMEN_294 = 2131165478;

    public static final int DIMEN_346 = 2131165530;

    public static final int DIMEN_398 = 2131165582;

    public static final int DIMEN_450 = 2131165634;

    public static final int DIMEN_502 = 2131165686;

    public static final int DIMEN_554 = 2131165738;

    public static final int DIMEN_606 = 2131165790;

    public static final int DIMEN_658 = 2131165842;

    /**
     * Heads the last run that reaches a thirteenth entry. That entry is DIMEN_659, the highest
     * suffix in the block.
     */
    public static final int DIMEN_35 = 2131165219;

    public static final int DIMEN_87 = 2131165271;

    public static final int DIMEN_139 = 2131165323;

    public static final int DIMEN_191 = 2131165375;

    public static final int DIMEN_243 = 2131165427;

    public static final int DIMEN_295 = 2131165479;

    public static final int DIMEN_347 = 2131165531;

    public static final int DIMEN_399 = 2131165583;

    public static final int DIMEN_451 = 2131165635;

    public static final int DIMEN_503 = 2131165687;

    public static final int DIMEN_555 = 2131165739;

    public static final int DIMEN_607 = 2131165791;

    /**
     * Largest value in the Dimens holder: 2131165184 + 659 = 2131165843. This is still well below
     * Integer.MAX_VALUE, 2147483647, so none of these int literals overflows.
     */
    public static final int DIMEN_659 = 2131165843;

    /**
     * From this run through the one starting at DIMEN_51, each run stops after twelve entries.
     * Here it ends at DIMEN_608, because 608 + 52 = 660 would pass DIMEN_659, the top of the
     * block.
     */
    public static final int DIMEN_36 = 2131165220;

    public static final int DIMEN_88 = 2131165272;

    public static final int DIMEN_140 = 2131165324;

    public static final int DIMEN_192 = 2131165376;

    public static final int DIMEN_244 = 2131165428;

    public static final int DIMEN_296 = 2131165480;

    public static final int DIMEN_348 = 2131165532;

    public static final int DIMEN_400 = 2131165584;

    public static final int DIMEN_452 = 2131165636;

    public static final int DIMEN_504 = 2131165688;

    public static final int DIMEN_556 = 2131165740;

    /**
     * Last entry of the DIMEN_36 run: 2131165184 + 608 = 2131165792. The next value up, DIMEN_609
     * at 2131165793, is declared in the following run.
     */
    public static final int DIMEN_608 = 2131165792;

    public static final int DIMEN_37 = 2131165221;

    public static final int DIMEN_89 = 2131165273;

    public static final int DIMEN_141 = 2131165325;

    public static final int DIMEN_193 = 2131165377;

    public static final int DIMEN_245 = 2131165429;

    public static final int DIMEN_297 = 2131165481;

    public static final int DIMEN_349 = 2131165533;

    public static final int DIMEN_401 = 2131165585;

    public static final int DIMEN_453 = 2131165637;

    public static final int DIMEN_505 = 2131165689;

    public static final int DIMEN_557 = 2131165741;

    public static final int DIMEN_609 = 2131165793;

    public static final int DIMEN_38 = 2131165222;

    public static final int DIMEN_90 = 2131165274;

    public static final int DIMEN_142 = 2131165326;

    public static final int DIMEN_194 = 2131165378;

    public static final int DIMEN_246 = 2131165430;

    public static final int DIMEN_298 = 2131165482;

    public static final int DIMEN_350 = 2131165534;

    public static final int DIMEN_402 = 2131165586;

    public static final int DIMEN_454 = 2131165638;

    public static final int DIMEN_506 = 2131165690;

    public static final int DIMEN_558 = 2131165742;

    public static final int DIMEN_610 = 2131165794;

    public static final int DIMEN_39 = 2131165223;

    public static final int DIMEN_91 = 2131165275;

    public static final int DIMEN_143 = 2131165327;

    public static final int DIMEN_195 = 2131165379;

    public static final int DIMEN_247 = 2131165431;

    public static final int DIMEN_299 = 2131165483;

    public static final int DIMEN_351 = 2131165535;

    public static final int DIMEN_403 = 2131165587;

    public static final int DIMEN_455 = 2131165639;

    public static final int DIMEN_507 = 2131165691;

    public static final int DIMEN_559 = 2131165743;

    public static final int DIMEN_611 = 2131165795;

    /**
     * DIMEN_40 is 2131165224. Taking four strides of 52 gives DIMEN_248 at 2131165224 + 208 =
     * 2131165432, which matches the fourth entry after it.
     */
    public static final int DIMEN_40 = 2131165224;

    public static final int DIMEN_92 = 2131165276;

    public static final int DIMEN_144 = 2131165328;

    public static final int DIMEN_196 = 2131165380;

    public static final int DIMEN_248 = 2131165432;

    public static final int DIMEN_300 = 2131165484;

    public static final int DIMEN_352 = 2131165536;

    public static final int DIMEN_404 = 2131165588;

    public static final int DIMEN_456 = 2131165640;

    public static final int DIMEN_508 = 2131165692;

    public static final int DIMEN_560 = 2131165744;

    public static final int DIMEN_612 = 2131165796;

    public static final int DIMEN_41 = 2131165225;

    public static final int DIMEN_93 = 2131165277;

    public static final int DIMEN_145 = 2131165329;

    public static final int DIMEN_197 = 2131165381;

    public static final int DIMEN_249 = 2131165433;

    public static final int DIMEN_301 = 2131165485;

    public static final int DIMEN_353 = 2131165537;

    public static final int DIMEN_405 = 2131165589;

    public static final int DIMEN_457 = 2131165641;

    public static final int DIMEN_509 = 2131165693;

    public static final int DIMEN_561 = 2131165745;

    public static final int DIMEN_613 = 2131165797;

    public static final int DIMEN_42 = 2131165226;

    public static final int DIMEN_94 = 2131165278;

    public static final int DIMEN_146 = 2131165330;

    public static final int DIMEN_198 = 2131165382;

    public static final int DIMEN_250 = 2131165434;

    public static final int DIMEN_302 = 2131165486;

    public static final int DIMEN_354 = 2131165538;

    public static final int DIMEN_406 = 2131165590;

    public static final int DIMEN_458 = 2131165642;

    public static final int DIMEN_510 = 2131165694;

    public static final int DIMEN_562 = 2131165746;

    public static final int DIMEN_614 = 2131165798;

    public static final int DIMEN_43 = 2131165227;

    public static final int DIMEN_95 = 2131165279;

    public static final int DIMEN_147 = 2131165331;

    public static final int DIMEN_199 = 2131165383;

    public static final int DIMEN_251 = 2131165435;

    public static final int DIMEN_303 = 2131165487;

    public static final int DIMEN_355 = 2131165539;

    public static final int DIMEN_407 = 2131165591;

    public static final int DIMEN_459 = 2131165643;

    public static final int DIMEN_511 = 2131165695;

    public static final int DIMEN_563 = 2131165747;

    public static final int DIMEN_615 = 2131165799;

    public static final int DIMEN_44 = 2131165228;

    public static final int DIMEN_96 = 2131165280;

    public static final int DIMEN_148 = 2131165332;

    public static final int DIMEN_200 = 2131165384;

    public static final int DIMEN_252 = 2131165436;

    public static final int DIMEN_304 = 2131165488;

    public static final int DIMEN_356 = 2131165540;

    public static final int DIMEN_408 = 2131165592;

    public static final int DIMEN_460 = 2131165644;

    public static final int DIMEN_512 = 2131165696;

    public static final int DIMEN_564 = 2131165748;

    public static final int DIMEN_616 = 2131165800;

    public static final int DIMEN_45 = 2131165229;

    public static final int DIMEN_97 = 2131165281;

    public static final int DIMEN_149 = 2131165333;

    public static final int DIMEN_201 = 2131165385;

    public static final int DIMEN_253 = 2131165437;

    public static final int DIMEN_305 = 2131165489;

    public static final int DIMEN_357 = 2131165541;

    public static final int DIMEN_409 = 2131165593;

    public static final int DIMEN_461 = 2131165645;

    public static final int DIMEN_513 = 2131165697;

    public static final int DIMEN_565 = 2131165749;

    public static final int DIMEN_617 = 2131165801;

    /**
     * Worked check inside this run: DIMEN_358 is 46 + 6 × 52, and its value is 2131165230 + 312 =
     * 2131165542. That equals 2131165184 + 358, as the suffix rule requires.
     */
    public static final int DIMEN_46 = 2131165230;

    public static final int DIMEN_98 = 2131165282;

    public static final int DIMEN_150 = 2131165334;

    public static final int DIMEN_202 = 2131165386;

    public static final int DIMEN_254 = 2131165438;

    public static final int DIMEN_306 = 2131165490;

    public static final int DIMEN_358 = 2131165542;

    public static final int DIMEN_410 = 2131165594;

    public static final int DIMEN_462 = 2131165646;

    public static final int DIMEN_514 = 2131165698;

    public static final int DIMEN_566 = 2131165750;

    public static final int DIMEN_618 = 2131165802;

    public static final int DIMEN_47 = 2131165231;

    public static final int DIMEN_99 = 2131165283;

    public static final int DIMEN_151 = 2131165335;

    public static final int DIMEN_203 = 2131165387;

    public static final int DIMEN_255 = 2131165439;

    public static final int DIMEN_307 = 2131165491;

    public static final int DIMEN_359 = 2131165543;

    public static final int DIMEN_411 = 2131165595;

    public static final int DIMEN_463 = 2131165647;

    public static final int DIMEN_515 = 2131165699;

    public static final int DIMEN_567 = 2131165751;

    public static final int DIMEN_619 = 2131165803;

    public static final int DIMEN_48 = 2131165232;

    public static final int DIMEN_100 = 2131165284;

    public static final int DIMEN_152 = 2131165336;

    public static final int DIMEN_204 = 2131165388;

    public static final int DIMEN_256 = 2131165440;

    public static final int DIMEN_308 = 2131165492;

    public static final int DIMEN_360 = 2131165544;

    public static final int DIMEN_412 = 2131165596;

    public static final int DIMEN_464 = 2131165648;

    public static final int DIMEN_516 = 2131165700;

    public static final int DIMEN_568 = 2131165752;

    public static final int DIMEN_620 = 2131165804;

    public static final int DIMEN_49 = 2131165233;

    public static final int DIMEN_101 = 2131165285;

    public static final int DIMEN_153 = 2131165337;

    public static final int DIMEN_205 = 2131165389;

    public static final int DIMEN_257 = 2131165441;

    public static final int DIMEN_309 = 2131165493;

    public static final int DIMEN_361 = 2131165545;

    public static final int DIMEN_413 = 2131165597;

    public static final int DIMEN_465 = 2131165649;

    public static final int DIMEN_517 = 2131165701;

    public static final int DIMEN_569 = 2131165753;

    public static final int DIMEN_621 = 2131165805;

    public static final int DIMEN_50 = 2131165234;

    public static final int DIMEN_102 = 2131165286;

    public static final int DIMEN_154 = 2131165338;

    public static final int DIMEN_206 = 2131165390;

    public static final int DIMEN_258 = 2131165442;

    public static final int DIMEN_310 = 2131165494;

    public static final int DIMEN_362 = 2131165546;

    public static final int DIMEN_414 = 2131165598;

    public static final int DIMEN_466 = 2131165650;

    public static final int DIMEN_518 = 2131165702;

    public static final int DIMEN_570 = 2131165754;

    public static final int DIMEN_622 = 2131165806;

    /**
     * Last of the twelve-entry runs. It ends at DIMEN_623, which is 2131165184 + 623 = 2131165807.
     */
    public static final int DIMEN_51 = 2131165235;

    public static final int DIMEN_103 = 2131165287;

    public static final int DIMEN_155 = 2131165339;

    public static final int DIMEN_207 = 2131165391;

    public static final int DIMEN_259 = 2131165443;

    public static final int DIMEN_311 = 2131165495;

    public static final int DIMEN_363 = 2131165547;

    public static final int DIMEN_415 = 2131165599;

    public static final int DIMEN_467 = 2131165651;

    public static final int DIMEN_519 = 2131165703;

    public static final int DIMEN_571 = 2131165755;

    public static final int DIMEN_623 = 2131165807;

    /**
     * Base of the Dimens block. Every other DIMEN_ value equals 2131165184 plus its suffix. This
     * run and those for suffixes 1 through 25 return to thirteen entries; this one ends at
     * DIMEN_624 = 2131165808.
     */
    public static final int DIMEN_0 = 2131165184;

    public static final int DIMEN_52 = 2131165236;

    public static final int DIMEN_104 = 2131165288;

    public static final int DIMEN_156 = 2131165340;

    public static final int DIMEN_208 = 2131165392;

    public static final int DIMEN_260 = 2131165444;

    public static final int DIMEN_312 = 2131165496;

    public static final int DIMEN_364 = 2131165548;

    public static final int DIMEN_416 = 2131165600;

    public static final int DIMEN_468 = 2131165652;

    public static final int DIMEN_520 = 2131165704;

    public static final int DIMEN_572 = 2131165756;

    public static final int DIMEN_624 = 2131165808;

    /**
     * DIMEN_1 is exactly one above the base, 2131165185. Its run ends at DIMEN_625 = 2131165809.
     */
    public static final int DIMEN_1 = 2131165185;

    public static final int DIMEN_53 = 2131165237;

    public static final int DIMEN_105 = 2131165289;

    public static final int DIMEN_157 = 2131165341;

    public static final int DIMEN_209 = 2131165393;

    public static final int DIMEN_261 = 2131165445;

    public static final int DIMEN_313 = 2131165497;

    public static final int DIMEN_365 = 2131165549;

    public static final int DIMEN_417 = 2131165601;

    public static final int DIMEN_469 = 2131165653;

    public static final int DIMEN_521 = 2131165705;

    public static final int DIMEN_573 = 2131165757;

    public static final int DIMEN_625 = 2131165809;

    public static final int DIMEN_2 = 2131165186;

    public static final int DIMEN_54 = 2131165238;

    public static final int DIMEN_106 = 2131165290;

    public static final int DIMEN_158 = 2131165342;

    public static final int DIMEN_210 = 2131165394;

    public static final int DIMEN_262 = 2131165446;

    public static final int DIMEN_314 = 2131165498;

    public static final int DIMEN_366 = 2131165550;

    public static final int DIMEN_418 = 2131165602;

    public static final int DIMEN_470 = 2131165654;

    public static final int DIMEN_522 = 2131165706;

    public static final int DIMEN_574 = 2131165758;

    public static final int DIMEN_626 = 2131165810;

    public static final int DIMEN_3 = 2131165187;

    public static final int DIMEN_55 = 2131165239;

    public static final int DIMEN_107 = 2131165291;

    public static final int DIMEN_159 = 2131165343;

    public static final int DIMEN_211 = 2131165395;

    public static final int DIMEN_263 = 2131165447;

    public static final int DIMEN_315 = 2131165499;

    public static final int DIMEN_367 = 2131165551;

    public static final int DIMEN_419 = 2131165603;

    public static final int DIMEN_471 = 2131165655;

    public static final int DIMEN_523 = 2131165707;

    public static final int DIMEN_575 = 2131165759;

    public static final int DIMEN_627 = 2131165811;

    /**
     * Worked entry: DIMEN_420 is 4 + 8 × 52 = 420, and its value is 2131165188 + 416 = 2131165604.
     */
    public static final int DIMEN_4 = 2131165188;

    public static final int DIMEN_56 = 2131165240;

    public static final int DIMEN_108 = 2131165292;

    public static final int DIMEN_160 = 2131165344;

    public static final int DIMEN_212 = 2131165396;

    public static final int DIMEN_264 = 2131165448;

    public static final int DIMEN_316 = 2131165500;

    public static final int DIMEN_368 = 2131165552;

    public static final int DIMEN_420 = 2131165604;

    public static final int DIMEN_472 = 2131165656;

    public static final int DIMEN_524 = 2131165708;

    public static final int DIMEN_576 = 2131165760;

    public static final int DIMEN_628 = 2131165812;

    public static final int DIMEN_5 = 2131165189;

    public static final int DIMEN_57 = 2131165241;

    public static final int DIMEN_109 = 2131165293;

    public static final int DIMEN_161 = 2131165345;

    public static final int DIMEN_213 = 2131165397;

    public static final int DIMEN_265 = 2131165449;

    public static final int DIMEN_317 = 2131165501;

    public static final int DIMEN_369 = 2131165553;

    public static final int DIMEN_421 = 2131165605;

    public static final int DIMEN_473 = 2131165657;

    public static final int DIMEN_525 = 2131165709;

    public static final int DIMEN_577 = 2131165761;

    public static final int DIMEN_629 = 2131165813;

    public static final int DIMEN_6 = 2131165190;

    public static final int DIMEN_58 = 2131165242;

    public static final int DIMEN_110 = 2131165294;

    public static final int DIMEN_162 = 2131165346;

    public static final int DIMEN_214 = 2131165398;

    public static final int DIMEN_266 = 2131165450;

    public static final int DIMEN_318 = 2131165502;

    public static final int DIMEN_370 = 2131165554;

    public static final int DIMEN_422 = 2131165606;

    public static final int DIMEN_474 = 2131165658;

    public static final int DIMEN_526 = 2131165710;

    public static final int DIMEN_578 = 2131165762;

    public static final int DIMEN_630 = 2131165814;

    public static final int DIMEN_7 = 2131165191;

    public static final int DIMEN_59 = 2131165243;

    public static final int DIMEN_111 = 2131165295;

    public static final int DIMEN_163 = 2131165347;

    public static final int DIMEN_215 = 2131165399;

    public static final int DIMEN_267 = 2131165451;

    public static final int DIMEN_319 = 2131165503;

    public static final int DIMEN_371 = 2131165555;

    public static final int DIMEN_423 = 2131165607;

    public static final int DIMEN_475 = 2131165659;

    public static final int DIMEN_527 = 2131165711;

    public static final int DIMEN_579 = 2131165763;

    public static final int DIMEN_631 = 2131165815;

    public static final int DIMEN_8 = 2131165192;

    public static final int DIMEN_60 = 2131165244;

    public static final int DIMEN_112 = 2131165296;

    public static final int DIMEN_164 = 2131165348;

    public static final int DIMEN_216 = 2131165400;

    public static final int DIMEN_268 = 2131165452;

    public static final int DIMEN_320 = 2131165504;

    public static final int DIMEN_372 = 2131165556;

    public static final int DIMEN_424 = 2131165608;

    public static final int DIMEN_476 = 2131165660;

    public static final int DIMEN_528 = 2131165712;

    public static final int DIMEN_580 = 2131165764;

    public static final int DIMEN_632 = 2131165816;

    public static final int DIMEN_9 = 2131165193;

    public static final int DIMEN_61 = 2131165245;

    public static final int DIMEN_113 = 2131165297;

    public static final int DIMEN_165 = 2131165349;

    public static final int DIMEN_217 = 2131165401;

    public static final int DIMEN_269 = 2131165453;

    public static final int DIMEN_321 = 2131165505;

    public static final int DIMEN_373 = 2131165557;

    public static final int DIMEN_425 = 2131165609;

    public static final int DIMEN_477 = 2131165661;

    public static final int DIMEN_529 = 2131165713;

    public static final int DIMEN_581 = 2131165765;

    public static final int DIMEN_633 = 2131165817;

    /**
     * DIMEN_10 is 2131165194. Its run's last entry, DIMEN_634, is 10 + 12 × 52 and has the value
     * 2131165194 + 624 = 2131165818.
     */
    public static final int DIMEN_10 = 2131165194;

    public static final int DIMEN_62 = 2131165246;

    public static final int DIMEN_114 = 2131165298;

    public static final int DIMEN_166 = 2131165350;

    public static final int DIMEN_218 = 2131165402;

    public static final int DIMEN_270 = 2131165454;

    public static final int DIMEN_322 = 2131165506;

    public static final int DIMEN_374 = 2131165558;

    public static final int DIMEN_426 = 2131165610;

    public static final int DIMEN_478 = 2131165662;

    public static final int DIMEN_530 = 2131165714;

    public static final int DIMEN_582 = 2131165766;

    public static final int DIMEN_634 = 2131165818;

    public static final int DIMEN_11 = 2131165195;

    public static final int DIMEN_63 = 2131165247;

    public static final int DIMEN_115 = 2131165299;

    public static final int DIMEN_167 = 2131165351;

    public static final int DIMEN_219 = 2131165403;

    public static final int DIMEN_271 = 2131165455;

    public static final int DIMEN_323 = 2131165507;

    public static final int DIMEN_375 = 2131165559;

    public static final int DIMEN_427 = 2131165611;

    public static final int DIMEN_479 = 2131165663;

    public static final int DIMEN_531 = 2131165715;

    public static final int DIMEN_583 = 2131165767;

    public static final int DIMEN_635 = 2131165819;

    public static final int DIMEN_12 = 2131165196;

    public static final int DIMEN_64 = 2131165248;

    public static final int DIMEN_116 = 2131165300;

    public static final int DIMEN_168 = 2131165352;

    public static final int DIMEN_220 = 2131165404;

    public static final int DIMEN_272 = 2131165456;

    public static final int DIMEN_324 = 2131165508;

    public static final int DIMEN_376 = 2131165560;

    public static final int DIMEN_428 = 2131165612;

    public static final int DIMEN_480 = 2131165664;

    public static final int DIMEN_532 = 2131165716;

    public static final int DIMEN_584 = 2131165768;

    public static final int DIMEN_636 = 2131165820;

    public static final int DIMEN_13 = 2131165197;

    public static final int DIMEN_65 = 2131165249;

    public static final int DIMEN_117 = 2131165301;

    public static final int DIMEN_169 = 2131165353;

    public static final int DIMEN_221 = 2131165405;

    public static final int DIMEN_273 = 2131165457;

    public static final int DIMEN_325 = 2131165509;

    public static final int DIMEN_377 = 2131165561;

    public static final int DIMEN_429 = 2131165613;

    public static final int DIMEN_481 = 2131165665;

    public static final int DIMEN_533 = 2131165717;

    public static final int DIMEN_585 = 2131165769;

    public static final int DIMEN_637 = 2131165821;

    public static final int DIMEN_14 = 2131165198;

    public static final int DIMEN_66 = 2131165250;

    public static final int DIMEN_118 = 2131165302;

    public static final int DIMEN_170 = 2131165354;

    public static final int DIMEN_222 = 2131165406;

    public static final int DIMEN_274 = 2131165458;

    public static final int DIMEN_326 = 2131165510;

    public static final int DIMEN_378 = 2131165562;

    public static final int DIMEN_430 = 2131165614;

    public static final int DIMEN_482 = 2131165666;

    public static final int DIMEN_534 = 2131165718;

    public static final int DIMEN_586 = 2131165770;

    public static final int DIMEN_638 = 2131165822;

    public static final int DIMEN_15 = 2131165199;

    public static final int DIMEN_67 = 2131165251;

    public static final int DIMEN_119 = 2131165303;

    public static final int DIMEN_171 = 2131165355;

    public static final int DIMEN_223 = 2131165407;

    public static final int DIMEN_275 = 2131165459;

    public static final int DIMEN_327 = 2131165511;

    public static final int DIMEN_379 = 2131165563;

    public static final int DIMEN_431 = 2131165615;

    public static final int DIMEN_483 = 2131165667;

    public static final int DIMEN_535 = 2131165719;

    public static final int DIMEN_587 = 2131165771;

    public static final int DIMEN_639 = 2131165823;

    /**
     * DIMEN_16 is 2131165200. Halfway down its run, DIMEN_328 is 16 + 6 × 52 and has the value
     * 2131165200 + 312 = 2131165512.
     */
    public static final int DIMEN_16 = 2131165200;

    public static final int DIMEN_68 = 2131165252;

    public static final int DIMEN_120 = 2131165304;

    public static final int DIMEN_172 = 2131165356;

    public static final int DIMEN_224 = 2131165408;

    public static final int DIMEN_276 = 2131165460;

    public static final int DIMEN_328 = 2131165512;

    public static final int DIMEN_380 = 2131165564;

    public static final int DIMEN_432 = 2131165616;

    public static final int DIMEN_484 = 2131165668;

    public static final int DIMEN_536 = 2131165720;

    public static final int DIMEN_588 = 2131165772;

    public static final int DIMEN_640 = 2131165824;

    public static final int DIMEN_17 = 2131165201;

    public static final int DIMEN_69 = 2131165253;

    public static final int DIMEN_121 = 2131165305;

    public static final int DIMEN_173 = 2131165357;

    public static final int DIMEN_225 = 2131165409;

    public static final int DIMEN_277 = 2131165461;

    public static final int DIMEN_329 = 2131165513;

    public static final int DIMEN_381 = 2131165565;

    public static final int DIMEN_433 = 2131165617;

    public static final int DIMEN_485 = 2131165669;

    public static final int DIMEN_537 = 2131165721;

    public static final int DIMEN_589 = 2131165773;

    public static final int DIMEN_641 = 2131165825;

    public static final int DIMEN_18 = 2131165202;

    public static final int DIMEN_70 = 2131165254;

    public static final int DIMEN_122 = 2131165306;

    public static final int DIMEN_174 = 2131165358;

    public static final int DIMEN_226 = 2131165410;

    public static final int DIMEN_278 = 2131165462;

    public static final int DIMEN_330 = 2131165514;

    public static final int DIMEN_382 = 2131165566;

    public static final int DIMEN_434 = 2131165618;

    public static final int DIMEN_486 = 2131165670;

    public static final int DIMEN_538 = 2131165722;

    public static final int DIMEN_590 = 2131165774;

    public static final int DIMEN_642 = 2131165826;

    public static final int DIMEN_19 = 2131165203;

    public static final int DIMEN_71 = 2131165255;

    public static final int DIMEN_123 = 2131165307;

    public static final int DIMEN_175 = 2131165359;

    public static final int DIMEN_227 = 2131165411;

    public static final int DIMEN_279 = 2131165463;

    public static final int DIMEN_331 = 2131165515;

    public static final int DIMEN_383 = 2131165567;

    public static final int DIMEN_435 = 2131165619;

    public static final int DIMEN_487 = 2131165671;

    public static final int DIMEN_539 = 2131165723;

    public static final int DIMEN_591 = 2131165775;

    public static final int DIMEN_643 = 2131165827;

    /**
     * Worked entry: DIMEN_280 is 20 + 5 × 52 = 280, and its value is 2131165204 + 260 =
     * 2131165464.
     */
    public static final int DIMEN_20 = 2131165204;

    public static final int DIMEN_72 = 2131165256;

    public static final int DIMEN_124 = 2131165308;

    public static final int DIMEN_176 = 2131165360;

    public static final int DIMEN_228 = 2131165412;

    public static final int DIMEN_280 = 2131165464;

    public static final int DIMEN_332 = 2131165516;

    public static final int DIMEN_384 = 2131165568;

    public static final int DIMEN_436 = 2131165620;

    public static final int DIMEN_488 = 2131165672;

    public static final int DIMEN_540 = 2131165724;

    public static final int DIMEN_592 = 2131165776;

    public static final int DIMEN_644 = 2131165828;

    public static final int DIMEN_21 = 2131165205;

    public static final int DIMEN_73 = 2131165257;

    public static final int DIMEN_125 = 2131165309;

    public static final int DIMEN_177 = 2131165361;

    public static final int DIMEN_229 = 2131165413;

    public static final int DIMEN_281 = 2131165465;

    public static final int DIMEN_333 = 2131165517;

    public static final int DIMEN_385 = 2131165569;

    public static final int DIMEN_437 = 2131165621;

    public static final int DIMEN_489 = 2131165673;

    public static final int DIMEN_541 = 2131165725;

    public static final int DIMEN_593 = 2131165777;

    public static final int DIMEN_645 = 2131165829;

    public static final int DIMEN_22 = 2131165206;

    public static final int DIMEN_74 = 2131165258;

    public static final int DIMEN_126 = 2131165310;

    public static final int DIMEN_178 = 2131165362;

    public static final int DIMEN_230 = 2131165414;

    public static final int DIMEN_282 = 2131165466;

    public static final int DIMEN_334 = 2131165518;

    public static final int DIMEN_386 = 2131165570;

    public static final int DIMEN_438 = 2131165622;

    public static final int DIMEN_490 = 2131165674;

    public static final int DIMEN_542 = 2131165726;

    public static final int DIMEN_594 = 2131165778;

    public static final int DIMEN_646 = 2131165830;

    public static final int DIMEN_23 = 2131165207;

    public static final int DIMEN_75 = 2131165259;

    public static final int DIMEN_127 = 2131165311;

    public static final int DIMEN_179 = 2131165363;

    public static final int DIMEN_231 = 2131165415;

    public static final int DIMEN_283 = 2131165467;

    public static final int DIMEN_335 = 2131165519;

    public static final int DIMEN_387 = 2131165571;

    public static final int DIMEN_439 = 2131165623;

    public static final int DIMEN_491 = 2131165675;

    public static final int DIMEN_543 = 2131165727;

    public static final int DIMEN_595 = 2131165779;

    public static final int DIMEN_647 = 2131165831;

    public static final int DIMEN_24 = 2131165208;

    public static final int DIMEN_76 = 2131165260;

    public static final int DIMEN_128 = 2131165312;

    public static final int DIMEN_180 = 2131165364;

    public static final int DIMEN_232 = 2131165416;

    public static final int DIMEN_284 = 2131165468;

    public static final int DIMEN_336 = 2131165520;

    public static final int DIMEN_388 = 2131165572;

    public static final int DIMEN_440 = 2131165624;

    public static final int DIMEN_492 = 2131165676;

    public static final int DIMEN_544 = 2131165728;

    public static final int DIMEN_596 = 2131165780;

    public static final int DIMEN_648 = 2131165832;

    /**
     * Heads the final run, whose values sit just below DIMEN_26's in each stride. DIMEN_25 is
     * 2131165209, one less than DIMEN_26, and DIMEN_77 at 2131165261 is one less than DIMEN_78.
     */
    public static final int DIMEN_25 = 2131165209;

    public static final int DIMEN_77 = 2131165261;

    public static final int DIMEN_129 = 2131165313;

    public static final int DIMEN_181 = 2131165365;

    public static final int DIMEN_233 = 2131165417;

    public static final int DIMEN_285 = 2131165469;

    public static final int DIMEN_337 = 2131165521;

    public static final int DIMEN_389 = 2131165573;

    public static final int DIMEN_441 = 2131165625;

    public static final int DIMEN_493 = 2131165677;

    public static final int DIMEN_545 = 2131165729;

    public static final int DIMEN_597 = 2131165781;

    /**
     * Closes the block at 25 + 12 × 52 = 649, with the value 2131165209 + 624 = 2131165833. Higher
     * suffixes, 650 through 659, are declared in the runs that start at DIMEN_26 through DIMEN_35.
     */
    public static final int DIMEN_649 = 2131165833;

    /**
     * Private and empty, so Dimens cannot be instantiated and its constants are used only as
     * static fields.
     */
    private Dimens() {}
  }

  /**
   * Holds the ID_ constants, four consecutive values starting at 2131362155. Their range lies
   * above every DIMEN_ value and below every LAYOUT_ value, so no value here matches a value in
   * another holder.
   */
  public static final class Ids {
    /**
     * Base of this holder; each ID_ suffix is its value minus 2131362155.
     */
    public static final int ID_0 = 2131362155;

    public static final int ID_1 = 2131362156;

    public static final int ID_2 = 2131362157;

    /**
     * Highest ID_ value: 2131362155 + 3 = 2131362158.
     */
    public static final int ID_3 = 2131362158;

    /**
     * Private and empty, so Ids cannot be instantiated from outside.
     */
    private Ids() {}
  }

  /**
   * Holds the LAYOUT_ constants, whose values start at 2131558446 and lie above both other
   * holders' ranges. As in Dimens, each name's suffix is its offset from LAYOUT_0.
   */
  public static final class Layouts {
    /**
     * Base of this holder; the other LAYOUT_ value is measured from it.
     */
    public static final int LAYOUT_0 = 2131558446;

    /**
     * Worked value: 2131558446 + 155 = 2131558601, so the suffix 155 is this constant's offset
     * from LAYOUT_0.
     */
    public static final int LAYOUT_155 = 2131558601;

    /**
     * Private and empty, so Layouts cannot be instantiated from outside.
     */
    private Layouts() {}
  }
}
