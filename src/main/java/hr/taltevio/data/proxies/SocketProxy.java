package hr.taltevio.data.proxies;

import android.content.Context;

import hr.taltevio.io.Loggy;
import hr.taltevio.io.SocketStreamReader;
import hr.taltevio.io.SocketStreamWriter;
import hr.taltevio.io.SocketURL;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;

/**
 * Represents a remote socket resource
 * <p>
 * The request message is not set by default. If it is not set before
 * {@link #read()}, an {@link IllegalStateException} is thrown.
 * </p>
 */
public class SocketProxy extends Proxy
{
    public static final String MESSAGE_END = "\r\n";
    private static final String REQUEST_MESSAGE_NOT_SET_ERROR_MESSAGE =
            "Use setRequestMessage() to se the message that is sent to the other side";
    private String requestMessage;
    private Socket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    /**
     * Creates the SocketProxy and assigns it an url and {@link Context}. Requires that
     * {@link #setRequestMessage(String)} is called
     *
     * @param url            the url of the socket resource
     * @param parentActivity the parent {@link Context}
     */
    public SocketProxy(String url, Context parentActivity)
    {
        super(parentActivity);
        this.url = url;
        requestMessage = null;
    }

    @Override
    public ProxyResponse read()
    {
        String responseMessage = "";
        try
        {
            SocketURL socketURL = new SocketURL(url);
            // The connection is opened before requestMessage is checked.
            socket = new Socket(socketURL.getAddress(), socketURL.getPort());
            inputStream = this.socket.getInputStream();
            outputStream = this.socket.getOutputStream();

            if (requestMessage == null)
            {
                // Not an IOException, so it is not caught below and reaches the caller.
                throw new IllegalStateException(REQUEST_MESSAGE_NOT_SET_ERROR_MESSAGE);
            }
            Loggy.netData("Request " + getUrl() + "\n===\n" + requestMessage + "===\n");

            SocketStreamReader socketStreamReader = new SocketStreamReader(inputStream);
            SocketStreamWriter socketStreamWriter = new SocketStreamWriter(outputStream);

            // The request is written in full before any response is read.
            socketStreamWriter.writeMessage(requestMessage);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
            // The writer encodes with the platform default charset, and the bytes are decoded as
            // UTF-8 below. Text survives unchanged only where the two charsets agree.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(bufferedOutputStream);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);

            bufferedWriter.write(socketStreamReader.readMessage());
            bufferedWriter.flush();
            // close() flushes everything into the byte array before it is read.
            bufferedWriter.close();
            responseMessage = byteArrayOutputStream.toString("UTF-8");

            Loggy.netData("Response " + getUrl() + "\n===\n" + responseMessage + "\n===\n");

            socketStreamReader.close();
            socketStreamWriter.close();

            inputStream.close();
            outputStream.close();
            socket.close();

            return new ProxyResponse(responseMessage, ProxyResponse.LOADED_SUCCESSFULLY);

        } catch (IOException e)
        {
            // The caller gets an empty body and CONNECTIVITY_ERROR. The field is cleared so a later
            // cancel() skips socket.close().
            socket = null;
            return new ProxyResponse("", ProxyResponse.CONNECTIVITY_ERROR);
        }
    }

    /**
     * Sets the message which is sent to the other side after the connection has been established
     *
     * @param message the message sent in the request
     */
    public void setRequestMessage(String message)
    {
        requestMessage = message;
    }

    @Override
    public void cancel()
    {
        // Closing the socket or its streams makes a read blocked in read() fail with an
        // IOException, which read() turns into a -1 response.
        try
        {
            if (inputStream != null)
            {
                inputStream.close();
            }

            if (outputStream != null)
            {
                outputStream.close();
            }

            if (socket != null)
            {
                socket.close();
            }

        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public String getUrl()
    {
        return url;
    }
}
