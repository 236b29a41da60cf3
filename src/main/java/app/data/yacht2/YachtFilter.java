/*
 * Type built from question, title, description, pin code and author strings.
 */
package app.data.yacht2;

public class YachtFilter {

    public YachtFilter(String questionId, String title, String description,
                       String pinCode, String authorId) {
    }

}
