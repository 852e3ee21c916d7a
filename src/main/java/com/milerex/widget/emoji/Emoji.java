/*
 * A plain holder for one emoji: its display name and its drawable resource.
 */
package com.milerex.widget.emoji;

public class Emoji {
    public int drawableId;
    public String drawableName;
    public String name;

    public Emoji(){}

    public Emoji(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }
}
