package com.fensavo.TravelBelizeGuatemalaAppFree;

/**
 * Portrait variant; behaviour is all inherited from Favorites.
 */
public class FavoritesPortrait extends Favorites {

}
