/*
 * Pins ArrayList<AnimalModel> as a type argument; getAnimalList reads it back through b() as the
 * Type it parses with.
 */
package ralraren.com.animalsounds.a;

import ralraren.com.animalsounds.model.AnimalModel;

import java.util.ArrayList;

class AnimalListTypeToken extends com.google.a.c.a_2<ArrayList<AnimalModel>> {

    final PreferencesManager manager;

    AnimalListTypeToken(PreferencesManager manager) {
        this.manager = manager;
    }
}
