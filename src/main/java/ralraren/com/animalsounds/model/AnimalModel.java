/*
 * Holds four Integer values for one animal entry, set by the constructor and then read or replaced
 * through plain getters and setters with no checks.
 */
package ralraren.com.animalsounds.model;

public class AnimalModel {

    /**
     * The name is stored as an Integer rather than text, like the other three fields. Being boxed,
     * any of them may be null.
     */
    private Integer animalName;
    private Integer animalCategory;
    private Integer animalImageId;
    private Integer animalSoundId;

    /**
     * Arguments are stored as given, so swapped arguments go unnoticed.
     */
    public AnimalModel(Integer animalName, Integer animalCategory, Integer animalImageId, Integer animalSoundId){
        this.animalName = animalName;
        this.animalCategory = animalCategory;
        this.animalImageId = animalImageId;
        this.animalSoundId = animalSoundId;
    }

    public Integer getAnimalCategory() {
        return animalCategory;
    }

    public Integer getAnimalImageId() {
        return animalImageId;
    }

    public Integer getAnimalName() {
        return animalName;
    }

    public Integer getAnimalSoundId() {
        return animalSoundId;
    }

    /**
     * Each setter overwrites one field only.
     */
    public void setAnimalCategory(Integer animalCategory) {
        this.animalCategory = animalCategory;
    }

    public void setAnimalImageId(Integer animalImageId) {
        this.animalImageId = animalImageId;
    }

    public void setAnimalName(Integer animalName) {
        this.animalName = animalName;
    }

    public void setAnimalSoundId(Integer animalSoundId) {
        this.animalSoundId = animalSoundId;
    }
}
