/*
 * Enumerates the two paging directions used in fund transaction requests, each tied to an integer
 * key.
 */
package com.taltevio.erste.data.models.funds;

public enum PaginationDirection {

    INITIAL(0),
    NEXT(1);

    private int key;

    PaginationDirection(int key) {
        this.key = key;
    }

    /**
     * An unknown key, such as 7, returns INITIAL instead of failing.
     */
    public static PaginationDirection fromKey(int key){
        for(PaginationDirection direction:values()){
            if(key == direction.key){
                return direction;
            }
        }
        return INITIAL;
    }

    public int getKey(){
        return key;
    }
}
