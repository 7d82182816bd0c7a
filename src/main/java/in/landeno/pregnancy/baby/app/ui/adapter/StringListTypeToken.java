package in.landeno.pregnancy.baby.app.ui.adapter;

import java.util.ArrayList;

import eq.a_2;

/**
 * Type token capturing ArrayList<String>.
 */
public final class StringListTypeToken extends a_2<ArrayList<String>> {}
