/*
 * Serializable city with name, id, string coordinates, an image and a current-city flag; equals
 * and hashCode look only at the id.
 */
package com.dalmevio.rentagent.entity.map;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class City implements ParserEntity, Serializable {
   private String latitude;

   private String longitude;

   private String image;

   private boolean currentCity;


    public City(){}

    public String getId() {
        return id;
    }

    private String name;

    private String id;


    /**
     * The id stays null here, so cities built this way all equal each other whatever their names.
     */
    public City(String name) {
        this.name = name;
    }


    public City(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(boolean currentCity) {
        this.currentCity = currentCity;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, which treats two null ids as equal.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain City, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        City city = (City) o;

        // True when both ids are null or both are equal; ids "7" and null give false.
        return !(id != null ? !id.equals(city.id) : city.id != null);

    }
}
