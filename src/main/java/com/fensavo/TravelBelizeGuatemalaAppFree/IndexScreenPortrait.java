package com.fensavo.TravelBelizeGuatemalaAppFree;

/**
 * Portrait variant; behaviour is all inherited from IndexScreen.
 */
public class IndexScreenPortrait extends IndexScreen {

}
