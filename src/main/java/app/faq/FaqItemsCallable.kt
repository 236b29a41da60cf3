/*
 * Pairs each question with the answer at the same index, appends each pair to the list it was
 * given and returns that same list.
 */
package app.faq

import java.util.concurrent.Callable

class FaqItemsCallable(
    private val questions: Array<String>,
    private val items: MutableList<FaqViewHolder.FaqItem>,
    private val answers: Array<String>
) : Callable<MutableList<FaqViewHolder.FaqItem>> {

  override fun call(): MutableList<FaqViewHolder.FaqItem> {
    for ((index, question) in questions.withIndex()) {
      // If there are fewer answers than questions, this throws; extra answers are ignored.
      val answer = answers[index]
      items.add(FaqViewHolder.FaqItem(question, answer))
    }
    return items
  }
}
