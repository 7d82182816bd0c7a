/*
 * Fixes the type argument of eq.a_2 to ResponseGeneralList in a named subclass.
 */
package app.lorrefen;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralList;

public final class ContestResponseTypeToken extends eq.a_2<ResponseGeneralList> {
}
