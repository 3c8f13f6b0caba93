/*
 * Lists notification channel importance levels with ascending integer values from 0 to 5.
 */
package com.talnerex.notification_helper

enum class NotificationChannelImportance(val value:Int) {
    NONE(0),

    MIN(1),

    LOW(2),

    DEFAULT(3),

    HIGH(4),

    MAX(5);

}
