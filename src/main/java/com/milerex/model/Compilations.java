/*
 * Specializes ResultList for Compilation elements and adds no members.
 */
package com.milerex.model;

public class Compilations extends ResultList<Compilation>{
}
