/*
 * Runs a polling loop every 200 ms over registered Requests. Interval-zero requests run once and
 * are then dropped, and positive-interval requests run each time their next execute time has
 * passed. register merges a new request with an existing one of the same action, depending on both
 * intervals. interrupt marks a request in _deleted, and the removal happens at the end of the next
 * pass. Because Request.start calls the service synchronously, every request runs on this
 * scheduler thread, and only the callbacks go to other threads.
 */
package com.selnolor.transport;

import com.selnolor.appdata.AppConstants;
import com.selnolor.helper.Helper;

import java.util.Vector;

public class Scheduler extends Thread {
	
	private Vector<Request> _requests = new Vector<Request>();
	private Vector<Request> _deleted = new Vector<Request>();
	public Request _currentRequest;

	private Vector<Request> _queued = new Vector<Request>();

	private boolean _exit = false;

	/**
	 * Requests are only marked in _deleted during the walk and removed afterwards, so removing
	 * entries never shifts the indices being iterated.
	 */
	private void doExecute() {
		for (int i = 0; i < _requests.size(); i++) {
			Request request =  _requests.elementAt(i);
			if(!_deleted.contains(request)) {
				int seconds = request.getSeconds();
				if(seconds == 0) {
					_currentRequest = request;
					request.start();
					// interrupt may already have marked this request, so the check keeps it from
					// being listed twice.
					if(!_deleted.contains(request))
						_deleted.addElement(request);
				} else if(request.getNextExecute()<=System.currentTimeMillis()) {
					_currentRequest = request;
					request.start();
					// The time is stamped after start returns, so the interval counts from the end
					// of the call; a 5 s interval with a 2 s call runs about every 7 s.
					request.setLastExecute(System.currentTimeMillis());
				}
			}
		}
		_currentRequest = null;
		synchronized (_requests) {
			for (int i = 0; i < _deleted.size(); i++) {
				_requests.removeElement(_deleted.elementAt(i));
			}
			_deleted.removeAllElements();
		}
	}

	/**
	 * Runs each request in Helper.connectionQueue whose listener reports a connection. While a
	 * listener reports none, once NETWORK_NOT_AVAILABLE_TIME_SECONDS have passed since
	 * Helper.startTime, it stops the scheduler, shows the login screen and resets startTime.
	 */
	private void CheckConnectionQueue() {
		if (Helper.connectionQueue.size() > 0) {
			int counter = 0;
			for (counter = 0; counter < Helper.connectionQueue
					.size(); counter++) {
				 Request req = Helper.connectionQueue.get(counter);
				 	if(req._listener.IsInternetConnectted())
					req.start();
					else if((System.currentTimeMillis() - Helper.startTime)>=((AppConstants.NETWORK_NOT_AVAILABLE_TIME_SECONDS)*1000))
						{
							Helper.stopScheduler();
							req._listener.ShowLogin();
							Helper.startTime=0;
						}
			}
		}

	}

	public void register(Request request) {
		
		// Without a connection the request is not stored at all; the user only gets an alert.
		if(!request._listener.IsInternetConnectted())
		 request._listener.showNoNetworkAlert();
		else{
		synchronized (_requests) {
			// Replaces the first request with the same action and puts the new one first with time
			// zero, so it runs on the next pass. The lookup below then finds this same request,
			// and each branch there keeps a single copy.
			if(request.isReplace){
				for (int i = 0; i < _requests.size(); i++) {
					Request request1 =  _requests.elementAt(i);
					if(request1.getAction().equals(request.getAction())) {
						request.setLastExecute(0);
						_requests.remove(i);
						_requests.insertElementAt(request,0);
						break;
					}
				}
			}
		String action = request.getAction();
		Request old = this.getRequest(action);
	if(old != null) {
          if(old.getSeconds() == 0 && request.getSeconds() == 0)/*Immediate request replaces the pending immediate one*/{
 				_requests.removeElement(old);
 				_requests.addElement(request);
 			} else	if(old.getSeconds() > 0 && request.getSeconds() == 0) /*Immediate request is added and the scheduled one is postponed*/{
 				// The scheduled request's next run becomes now + 3000 ms + its interval; for
 				// example, a 10 s interval next runs about 13 s from now.
 				old.setLastExecute(System.currentTimeMillis() + 3000);
 				_requests.addElement(request);
 			} else	if(old.getSeconds() == 0 && request.getSeconds() > 0)/*Scheduled request is added after the pending immediate one*/{
 				request.setLastExecute(System.currentTimeMillis() + 3000);
 				_requests.addElement(request);
 			} else	if(old.getSeconds() > 0 && request.getSeconds() > 0)/*Existing scheduled request runs on the next pass*/{
 				// Here the new request is dropped, and the existing one is reset so it runs on the
 				// next pass.
 				old.setLastExecute(0);
 			}
 		} else {
 			// A new action goes to the front, so it runs first on the next pass.
 			_requests.insertElementAt(request,0);
		}
		}
 		}
	}
	
 	private Request getRequest(String action) {
 		Request request, ret = null;
 		for (int i = 0; i < _requests.size(); i++) {
 			request =  _requests.elementAt(i);
 			if(request.getAction().equals(action))
 				{ret = request;break;}
 	}
 		return ret;
 	}
	
 	/**
 	 * Only marks the first request with this action; doExecute removes it at the end of its pass,
 	 * and a marked request is skipped until then.
 	 */
 	public void interrupt(String action) {
 		synchronized (_requests) {
 			try {
 			Request request = this.getRequest(action);
 			if(request!=null &&!_deleted.contains(request))
			_deleted.addElement(request);
 			}catch (Exception e) { e.printStackTrace();}
 		}
	}
	
	public  void removeRequest(Request req) {
		 _requests.removeElement(req);
	}
	 

	/**
	 * The loop notices _exit after the current pass or sleep finishes.
	 */
	public void exit() {
		_requests.removeAllElements();
		_exit = true;
	}

	public boolean isExit() {
		return _exit;
	}

	@Override
	public void run() {
		// An exception in a pass ends the loop without setting _exit, so isExit still returns
		// false afterwards.
		while (!_exit) {
			try { 
				doExecute(); 
			} catch (Exception ex) {
				ex.printStackTrace();
				break;
			}

			if (_exit)
				break;

			try { Thread.sleep(200); } catch (Exception e) { }
		}
	}
	public static boolean logoutflag = false;
}
