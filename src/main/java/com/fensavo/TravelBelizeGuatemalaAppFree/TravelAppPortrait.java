package com.fensavo.TravelBelizeGuatemalaAppFree;

/**
 * Portrait variant; behaviour is all inherited from TravelApp.
 */
public class TravelAppPortrait extends TravelApp {

}
