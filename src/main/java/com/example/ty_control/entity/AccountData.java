/*
 * Empty class that declares no fields, constructors or methods.
 */
package com.example.ty_control.entity;

public class AccountData {
}
