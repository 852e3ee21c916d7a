/*
 * Specializes ResultList for Message elements and adds no members.
 */
package com.milerex.model;

public class MessageList extends ResultList<Message> {
}
