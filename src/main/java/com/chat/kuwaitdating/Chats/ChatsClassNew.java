/*
 * Maps one Firestore chat-message document to a Java object and back. Each private field and its
 * getter carry the same @PropertyName, so the snake_case document keys are read and written under
 * those names rather than the Java names. The no-argument constructor lets Firestore build
 * instances, while the nine-argument one fills every field except userUnread. chat_datesent is
 * filled with the server time when it is written as null, and getUserUnread turns whatever type
 * user_unread arrives as into a long.
 */
package com.chat.kuwaitdating.Chats;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.PropertyName;
import com.google.firebase.firestore.ServerTimestamp;

public final class ChatsClassNew {



    @PropertyName("chat_datesent")
    @ServerTimestamp
    private Timestamp chatDateSent;

    @PropertyName("chat_dateseen")
    private Timestamp chatDateSeen;
    

    @PropertyName("chat_sender")
    private String chatSender;

    @PropertyName("chat_receiver")
    private String chatReceiver;
  

    @PropertyName("chat_message")
    private String chatMessage;

    @PropertyName("chat_image")
    private String chatImage;
 

    @PropertyName("chat_seenchat")
    private String chatSeenChat;


    @PropertyName("delete_sender")
    private String deleteSender;

    @PropertyName("delete_receiver")
    private String deleteReceiver;

    @PropertyName("user_unread")
    private Object userUnread; // Object, since Firestore may hold a String or a number here


    /**
     * Needed by Firestore's object mapper, which creates an empty instance before filling it from
     * a document.
     */
    public ChatsClassNew() {
    }


    @PropertyName("chat_dateseen")
    public Timestamp getChatDateSeen() {
        return chatDateSeen;
    }

    @PropertyName("chat_datesent")
    public Timestamp getChatDateSent() {
        return chatDateSent;
    }


    /**
     * Fills every mapped field except userUnread, which stays null so getUserUnread returns 0.
     */
    public ChatsClassNew(Timestamp chatDateSent, Timestamp chatDateSeen, String chatSender, String chatReceiver, String chatMessage, String chatImage,  String chatSeenChat, String deleteSender, String deleteReceiver) {
        this.chatDateSent = chatDateSent;
        this.chatDateSeen = chatDateSeen;
        this.chatSender = chatSender;
        this.chatReceiver = chatReceiver;
        this.chatMessage = chatMessage;
        this.chatImage = chatImage;
        this.chatSeenChat = chatSeenChat;
        this.deleteSender = deleteSender;
        this.deleteReceiver = deleteReceiver;
    }

    @PropertyName("chat_image")
    public String getChatImage() {
        return chatImage;
    }

    @PropertyName("chat_message")
    public String getChatMessage() {
        return chatMessage;
    }

    @PropertyName("chat_receiver")
    public String getChatReceiver() {
        return chatReceiver;
    }

    @PropertyName("chat_seenchat")
    public String getChatSeenChat() {
        return chatSeenChat;
    }

    @PropertyName("chat_sender")
    public String getChatSender() {
        return chatSender;
    }

    @PropertyName("delete_receiver")
    public String getDeleteReceiver() {
        return deleteReceiver;
    }

    @PropertyName("delete_sender")
    public String getDeleteSender() {
        return deleteSender;
    }


    /**
     * A numeric string such as "12" gives 12, and a string that fails to parse, such as "3a",
     * gives 0. Null and any type other than String, Long or Integer also give 0.
     */
    @PropertyName("user_unread")
    public long getUserUnread() {
        // Handle String, Long and Integer values from Firestore
        if (userUnread instanceof String) {
            try {
                return Long.parseLong((String) userUnread);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else if (userUnread instanceof Long) {
            return (long) userUnread;
        } else if (userUnread instanceof Integer) {
            return ((Integer) userUnread).longValue();
        }
        return 0;
    }
}
