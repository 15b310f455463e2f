/*
 * Model class with no fields or methods.
 */
package com.dorvevio.cube_hatmaak.data.model;

public class Item {

}
