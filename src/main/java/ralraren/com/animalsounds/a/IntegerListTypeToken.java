/*
 * Same pattern as the animal list token, pinning ArrayList<Integer> for getIntegerList.
 */
package ralraren.com.animalsounds.a;

import java.util.ArrayList;

class IntegerListTypeToken extends com.google.a.c.a_2<ArrayList<Integer>> {

    final PreferencesManager manager;

    IntegerListTypeToken(PreferencesManager manager) {
        this.manager = manager;
    }
}
