package com.fensavo.TravelBelizeGuatemalaAppFree;

/**
 * The A-Z index, a page of the guide like any other.
 */
public class IndexScreen extends TravelApp {

}
