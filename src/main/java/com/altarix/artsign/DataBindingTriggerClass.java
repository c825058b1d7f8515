/*
 * An empty public class with no fields, constructors or methods.
 */
package com.altarix.artsign;

public class DataBindingTriggerClass {
}
