/*
 * Row type for the word table with one TEXT column; the no-argument constructor leaves word null,
 * and the other sets it.
 */
package app.entity;

import com.lornelio.xbase.db.annotation.AnnFiled;
import com.lornelio.xbase.db.annotation.AnnTableName;

@AnnTableName("word")
public class Word {

    @AnnFiled(columnName = "word", type = "TEXT")
    public String word;

    public Word() {
    }

    public String getWord() {
        return word;
    }

    public Word(String word){
        this.word = word;
    }

}
