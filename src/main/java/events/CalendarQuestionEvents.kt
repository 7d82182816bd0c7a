package events

/**
 * Posted by the DalnoLor calendar question's radio rows when an option is picked
 * (CalendarQuestionRadioViewHolder); DalnoLorActivity.onAnswerSelected answers it by scheduling a
 * tab refresh. The type is the message.
 */
object AnswerSelectedEvent
