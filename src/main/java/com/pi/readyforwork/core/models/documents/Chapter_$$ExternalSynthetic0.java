/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.pi.readyforwork.core.models.documents;

public class Chapter_$$ExternalSynthetic0
{
}
