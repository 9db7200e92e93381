/*
 * Result of a playback request: a numeric code, an optional message and payload, and success,
 * which is true exactly when code is 0.
 */
package douyin.playback;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackResult
{

    public final int code;

    public final String message;

    public final Object data;

    public final boolean success;

    /**
     * mask is a bit set of defaulted arguments. Bit 2 drops message and bit 4 drops data to null;
     * for example, code 0 with mask 6 gives a success with neither.
     */
    public PlaybackResult(int code,int mask, Object data, String message){
        message = (mask & 2)!=0?null:message;
        data = (mask & 4)!=0?null:data;
        this.code=code;
        this.message = message;
        this.data = data;
        success = code==0;
    }

    /**
     * success is left out of equals and hashCode because it follows from code.
     */
    public boolean equals(Object other){
        if(this==other){
            return true;
        }
        if(!(other instanceof PlaybackResult)){
            return false;
        }
        if(code!=((PlaybackResult)other).code){
            return false;
        }
        if(!Intrinsics.areEqual(message, ((PlaybackResult) (other)).message)){
            return false;
        }
        if(!Intrinsics.areEqual(data, ((PlaybackResult) (other)).data)){
            return false;
        }
        return true;
    }

    public int hashCode(){
        int codeHash=Integer.hashCode(code)*31;
        String message = this.message;
        int withMessage=(codeHash+(message==null?0:message.hashCode()))*31;
        Object data = this.data;
        return withMessage+(data!=null?data.hashCode():0);
    }

    public String toString(){
        return "DouyinResult(code="+code+", message="+this.message+", data="+this.data+')';
    }

}
