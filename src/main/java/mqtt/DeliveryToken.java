/*
 * An Action that also serves as a ContentRepositoryImpl, built with or without a client id.
 */
package mqtt;

public class DeliveryToken extends Action implements ContentRepositoryImpl {

    public DeliveryToken(){
        super();
    }

    public DeliveryToken(String clientId){
        super(clientId);
    }

}
