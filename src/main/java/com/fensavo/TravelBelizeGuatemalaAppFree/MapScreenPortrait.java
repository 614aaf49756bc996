package com.fensavo.TravelBelizeGuatemalaAppFree;

/**
 * Portrait variant; behaviour is all inherited from MapScreen.
 */
public class MapScreenPortrait extends MapScreen {

}
