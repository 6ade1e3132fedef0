package com.bralario.app;

/**
 * This class is used to trigger Data Binding BR class file generation.
 **/
public class DataBindingTriggerClass {
}
